/*
 * Keeps one shared TransactionsQuestionsViewModel_HiltModules_KeyModule_ProvideFactory, created by
 * the static initializer on first class load, so every caller reads the same instance.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class TransactionsQuestionsFactoryHolder {
    public static final TransactionsQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        TransactionsQuestionsViewModel_HiltModules_KeyModule_ProvideFactory transactionsQuestionsViewModel_HiltModules_KeyModule_ProvideFactory = new TransactionsQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
        INSTANCE = transactionsQuestionsViewModel_HiltModules_KeyModule_ProvideFactory;
    }
}
