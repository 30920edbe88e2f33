/*
 * Keeps one shared SearchTransactionFragmentViewModel_HiltModules_KeyModule_ProvideFactory,
 * created by the static initializer when this class is first loaded and read through INSTANCE
 * afterwards.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class SearchTransactionFragmentFactoryHolder {
    public static final SearchTransactionFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        SearchTransactionFragmentViewModel_HiltModules_KeyModule_ProvideFactory searchTransactionFragmentViewModel_HiltModules_KeyModule_ProvideFactory = new SearchTransactionFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
        INSTANCE = searchTransactionFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
    }
}
