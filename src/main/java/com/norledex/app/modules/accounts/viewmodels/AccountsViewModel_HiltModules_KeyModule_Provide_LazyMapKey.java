/*
 * Holds the AccountsViewModel class name that keys the KeyModule key-set entry without loading the
 * class.
 */
package com.norledex.app.modules.accounts.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.viewmodels.AccountsViewModel";
}
