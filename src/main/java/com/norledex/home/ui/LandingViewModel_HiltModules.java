/*
 * Registers LandingViewModel for Hilt's view-model lookup through two modules that share the
 * LandingViewModel class key. One module places the instance into the ViewModel map; the other
 * records that the key exists.
 */
package com.norledex.home.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = LandingViewModel.class)
public final class LandingViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Maps the class key directly to the LandingViewModel instance. The key must match the one
         * used in KeyModule below.
         */
        @Binds
        @IntoMap
        @LazyClassKey(LandingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(LandingViewModel landingViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The key-set entry only marks that LandingViewModel is present under its class key, so
         * the value it provides is always true.
         */
        @Provides
        @IntoMap
        @LazyClassKey(LandingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
