/*
 * Factory for the key-set entry of RallarenMoveMoneyViewModel. get and provide both delegate to
 * KeyModule.provide, which returns true. create returns the factory held in
 * MoveMoneyKeyModuleProvideHolder rather than constructing one.
 */
package com.norledex.rallaren.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RallarenMoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive true returned by provide, so the factory fits Factory<Boolean>.
        return provide();
    }

    public static RallarenMoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return MoveMoneyKeyModuleProvideHolder.factory;
    }

    public static boolean provide() {
        return RallarenMoveMoneyViewModel_HiltModules.KeyModule.provide();
    }
}
