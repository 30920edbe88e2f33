/*
 * Factory for the key-set entry of the settings view model; get() and provide() both delegate to
 * KeyModule.provide(), which yields true.
 */
package com.norledex.app.modules.welvilia.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class WelviLiaSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Returns the one shared instance held in WelviLiaSettingsKeyModuleFactories instead of
     * allocating a new factory.
     */
    public static WelviLiaSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
    ) {
        return WelviLiaSettingsKeyModuleFactories.factory;
    }

    public static boolean provide() {
        return WelviLiaSettingsViewModel_HiltModules.KeyModule.provide();
    }
}
