/*
 * Holds the fully qualified view model class name that serves as the lazy class key for the key
 * module's key-set entry, kept as a string.
 */
package com.norledex.profile.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfilePhoneSmsValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel";
}
