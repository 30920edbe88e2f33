package com.norledex.threeds.ui.screens.signOnScreen;

/**
 * Holds the one shared instance of the sign-on view model key factory.
 */
public abstract class KeyModuleProvideFactoryHolder {
    public static final SignOnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new SignOnViewModel_HiltModules_KeyModule_ProvideFactory();
}
