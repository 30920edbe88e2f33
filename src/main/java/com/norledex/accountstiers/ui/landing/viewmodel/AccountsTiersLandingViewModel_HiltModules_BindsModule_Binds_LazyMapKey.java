/*
 * Keeps the view model's fully qualified class name as the lazy map key for BindsModule;
 * @IdentifierNameString lets a code shrinker rewrite the string if the class is renamed.
 */
package com.norledex.accountstiers.ui.landing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountsTiersLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel";
}
