package com.norledex.accounts.gic.ui.viewmodel;

// Holds the shared instance returned by the key module's provide factory.
public abstract class AccountDetailsGicTransactionsKeyFactories {
    /**
     * Created once when the class loads and returned by every create call.
     */
    public static final AccountDetailsGicTransactionsViewModel_HiltModules_KeyModule_ProvideFactory factory = new AccountDetailsGicTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
}
