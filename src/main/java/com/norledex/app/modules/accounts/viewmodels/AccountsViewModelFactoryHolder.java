/*
 * Keeps one shared AccountsViewModel_HiltModules_KeyModule_ProvideFactory, built once by the
 * static initializer when this class first loads, for callers needing that factory.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class AccountsViewModelFactoryHolder {
    public static final AccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        AccountsViewModel_HiltModules_KeyModule_ProvideFactory accountsViewModel_HiltModules_KeyModule_ProvideFactory = new AccountsViewModel_HiltModules_KeyModule_ProvideFactory();
        INSTANCE = accountsViewModel_HiltModules_KeyModule_ProvideFactory;
    }
}
