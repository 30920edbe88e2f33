/*
 * Holds the fully qualified class name used as the lazy class key for the view-model binding
 * entry.
 */
package com.norledex.accounts.gic.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AccountDetailsGicTransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel";
}
