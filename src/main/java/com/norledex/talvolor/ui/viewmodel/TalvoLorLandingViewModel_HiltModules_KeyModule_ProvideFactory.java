/*
 * Supplies the key-set entry for the landing view model. create returns the shared instance held
 * by the key provider rather than a new one. provide delegates to KeyModule.provide, and get wraps
 * that result, so get always yields Boolean.TRUE.
 */
package com.norledex.talvolor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TalvoLorLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static TalvoLorLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return TalvoLorLandingViewModelKeyProvider.provider;
    }

    public static boolean provide() {
        return TalvoLorLandingViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
