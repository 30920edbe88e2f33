/*
 * Holds the AutopayEligibilityViewModel class name used as the lazy key of the BindsModule map
 * entry.
 */
package com.norledex.app.modules.accounts.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AutopayEligibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.viewmodels.AutopayEligibilityViewModel";
}
