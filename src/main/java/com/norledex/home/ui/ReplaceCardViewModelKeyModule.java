/*
 * Holds one shared ReplaceCardViewModel provider factory, created once at class load.
 */
package com.norledex.home.ui;

public abstract class ReplaceCardViewModelKeyModule {

    public static final ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory replaceCardViewModelProvider = new ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory();
}
