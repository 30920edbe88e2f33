/*
 * Class name of the push registration view model as a string key, which a shrinker can update on
 * renaming.
 */
package com.norledex.otvc.verification.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtvcVerificationRegisterPushViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel";
}
