package com.norledex.accounts.gic.ui.viewmodel;

// Holds the shared instance returned by the key module's provide factory.
public abstract class AccountDetailsGicViewModelKeyFactories {
    /**
     * One instance for the whole process, shared by every create call.
     */
    public static final AccountDetailsGicViewModel_HiltModules_KeyModule_ProvideFactory factory = new AccountDetailsGicViewModel_HiltModules_KeyModule_ProvideFactory();
}
