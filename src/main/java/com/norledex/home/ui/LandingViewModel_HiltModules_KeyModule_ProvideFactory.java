/*
 * Supplies the KeyModule's always-true key-set value as a Factory. get() and the static provide
 * both return LandingViewModel_HiltModules.KeyModule.provide(), and get() boxes it to Boolean.
 */
package com.norledex.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class LandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

    public static LandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the instance stored in a static field of LandingViewModelKeyModule instead of
        // constructing a new one.
        return LandingViewModelKeyModule.landingViewModelProvider;
    }

    public static boolean provide() {
        return LandingViewModel_HiltModules.KeyModule.provide();
    }
}
