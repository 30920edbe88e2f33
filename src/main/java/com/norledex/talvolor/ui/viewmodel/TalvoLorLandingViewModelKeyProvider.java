/*
 * Holds one shared instance of the landing view model's key-set factory, which that factory's
 * create method hands out.
 */
package com.norledex.talvolor.ui.viewmodel;

public abstract class TalvoLorLandingViewModelKeyProvider {
    public static final TalvoLorLandingViewModel_HiltModules_KeyModule_ProvideFactory provider = new TalvoLorLandingViewModel_HiltModules_KeyModule_ProvideFactory();
}
