/*
 * Holds the fully qualified class name used as the lazy class key for the key-set entry.
 */
package com.norledex.accounts.gic.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AccountDetailsGicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel";
}
