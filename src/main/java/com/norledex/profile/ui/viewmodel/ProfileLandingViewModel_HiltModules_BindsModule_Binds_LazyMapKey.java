/*
 * Holds the fully qualified view model class name that serves as the lazy class key for the binds
 * module's map entry, kept as a string instead of a class reference.
 */
package com.norledex.profile.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.profile.ui.viewmodel.ProfileLandingViewModel";
}
