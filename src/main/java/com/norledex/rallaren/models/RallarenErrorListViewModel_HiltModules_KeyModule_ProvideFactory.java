/*
 * Factory for the key-set entry of RallarenErrorListViewModel. get and provide both delegate to
 * KeyModule.provide, which returns true. create returns the factory stored in
 * ErrorListProvideFactoryHolder rather than a new instance.
 */
package com.norledex.rallaren.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RallarenErrorListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive true returned by provide, so the factory fits Factory<Boolean>.
        return provide();
    }

    public static RallarenErrorListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ErrorListProvideFactoryHolder.provideFactory;
    }

    public static boolean provide() {
        return RallarenErrorListViewModel_HiltModules.KeyModule.provide();
    }
}
