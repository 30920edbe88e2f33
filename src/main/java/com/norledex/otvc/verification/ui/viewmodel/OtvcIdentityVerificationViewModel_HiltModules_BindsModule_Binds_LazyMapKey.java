/*
 * Fully qualified class name of the view model, kept as a string key that a code shrinker can
 * rewrite on renaming.
 */
package com.norledex.otvc.verification.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtvcIdentityVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel";
}
