/*
 * Holds the fully qualified class name that serves as the lazy map key for BindsModule's
 * AccountDetailsCreditCardViewModel binding.
 */
package com.norledex.app.modules.accounts.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountDetailsCreditCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel";
}
