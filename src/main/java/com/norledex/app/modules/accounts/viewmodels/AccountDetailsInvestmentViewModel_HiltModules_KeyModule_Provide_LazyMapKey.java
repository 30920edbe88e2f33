/*
 * Key name for the KeyModule entry; it must equal the BindsModule key name so both maps point to
 * the same view model.
 */
package com.norledex.app.modules.accounts.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountDetailsInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel";
}
