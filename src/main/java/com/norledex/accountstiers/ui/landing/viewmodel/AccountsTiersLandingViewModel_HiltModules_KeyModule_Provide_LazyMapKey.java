/*
 * Gives KeyModule's lazy map key the same fully qualified class name string that BindsModule uses,
 * so both entries point at the same view model.
 */
package com.norledex.accountstiers.ui.landing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountsTiersLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel";
}
