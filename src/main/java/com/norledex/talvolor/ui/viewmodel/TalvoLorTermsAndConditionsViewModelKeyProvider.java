/*
 * Holds one shared instance of the terms-and-conditions view model's key-set factory, which that
 * factory's create method hands out.
 */
package com.norledex.talvolor.ui.viewmodel;

public abstract class TalvoLorTermsAndConditionsViewModelKeyProvider {
    public static final TalvoLorTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory provider = new TalvoLorTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
}
