/*
 * Holds the view model's fully qualified class name as a string key, which a code shrinker can
 * rewrite if the class is renamed.
 */
package com.norledex.otvc.verification.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel";
}
