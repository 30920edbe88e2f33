/*
 * The factory for KeyModule's key-set entry. create() returns the shared instance from
 * ChoosePinKeyModuleHolder, and get() boxes the module's constant, so every call yields
 * Boolean.TRUE.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChoosePinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static ChoosePinViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ChoosePinKeyModuleHolder.INSTANCE;
    }

    public static boolean provide() {
        return ChoosePinViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
