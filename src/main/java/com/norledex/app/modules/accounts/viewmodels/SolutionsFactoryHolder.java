/*
 * Keeps one shared SolutionsViewModel_HiltModules_KeyModule_ProvideFactory, created once in the
 * static initializer on first class load.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class SolutionsFactoryHolder {
    public static final SolutionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        SolutionsViewModel_HiltModules_KeyModule_ProvideFactory solutionsViewModel_HiltModules_KeyModule_ProvideFactory = new SolutionsViewModel_HiltModules_KeyModule_ProvideFactory();
        INSTANCE = solutionsViewModel_HiltModules_KeyModule_ProvideFactory;
    }
}
