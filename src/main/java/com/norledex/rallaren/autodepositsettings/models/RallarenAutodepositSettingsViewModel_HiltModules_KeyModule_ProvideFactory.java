/*
 * Factory for KeyModule's key-set entry. create() returns the shared instance from
 * KeyModuleProvideFactoryHolder, and get() boxes the boolean from KeyModule.provide().
 */
package com.norledex.rallaren.autodepositsettings.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RallarenAutodepositSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static RallarenAutodepositSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the shared holder instance instead of allocating, so every caller gets the same
        // factory.
        return KeyModuleProvideFactoryHolder.provideFactory;
    }

    public static boolean provide() {
        return RallarenAutodepositSettingsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // The value is always true, because KeyModule.provide() returns true.
        return Boolean.valueOf(provide());
    }
}
