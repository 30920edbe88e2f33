/*
 * Key-set entry factory for WelviLiaViewModel; both get() and provide() defer to
 * KeyModule.provide(), always yielding true.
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
public final class WelviLiaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Returns the single instance held in WelviLiaViewModelKeyModuleFactories rather than a new
     * factory.
     */
    public static WelviLiaViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return WelviLiaViewModelKeyModuleFactories.factory;
    }

    public static boolean provide() {
        return WelviLiaViewModel_HiltModules.KeyModule.provide();
    }
}
