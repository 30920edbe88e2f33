/*
 * Holds one shared LandingViewModel provider factory, created once when the class loads.
 */
package com.norledex.home.ui;

public abstract class LandingViewModelKeyModule {
    public static final LandingViewModel_HiltModules_KeyModule_ProvideFactory landingViewModelProvider = new LandingViewModel_HiltModules_KeyModule_ProvideFactory();
}
