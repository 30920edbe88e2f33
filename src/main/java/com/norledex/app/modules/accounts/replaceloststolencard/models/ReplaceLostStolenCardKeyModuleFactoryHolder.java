package com.norledex.app.modules.accounts.replaceloststolencard.models;

/**
 * Holds the one shared instance of the replace-lost-or-stolen-card key factory.
 */
public abstract class ReplaceLostStolenCardKeyModuleFactoryHolder {
    public static final ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory provideFactory =
            new ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory();
}
