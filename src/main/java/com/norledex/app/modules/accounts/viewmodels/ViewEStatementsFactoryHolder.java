/*
 * Keeps one shared ViewEStatementsViewModel_HiltModules_KeyModule_ProvideFactory, built by the
 * static initializer when this class first loads, for reuse through INSTANCE.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class ViewEStatementsFactoryHolder {
    public static final ViewEStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        ViewEStatementsViewModel_HiltModules_KeyModule_ProvideFactory viewEStatementsViewModel_HiltModules_KeyModule_ProvideFactory = new ViewEStatementsViewModel_HiltModules_KeyModule_ProvideFactory();
        INSTANCE = viewEStatementsViewModel_HiltModules_KeyModule_ProvideFactory;
    }
}
