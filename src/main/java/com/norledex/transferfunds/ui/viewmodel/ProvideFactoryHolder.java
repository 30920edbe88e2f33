/*
 * Holds the one shared key-module factory instance that the factory's create method returns.
 */
package com.norledex.transferfunds.ui.viewmodel;

public abstract class ProvideFactoryHolder {
    public static final TransferFundsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory =
            new TransferFundsViewModel_HiltModules_KeyModule_ProvideFactory();
}
