/*
 * Holds the one shared KeyModule factory that
 * IgniteViewModel_HiltModules_KeyModule_ProvideFactory.create returns.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

public abstract class IgniteViewModelFactoryHolder {

    public static final IgniteViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new IgniteViewModel_HiltModules_KeyModule_ProvideFactory();

}
