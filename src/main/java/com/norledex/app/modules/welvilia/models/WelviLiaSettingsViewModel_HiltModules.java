/*
 * Pairs two modules keyed by the WelviLiaSettingsViewModel class. KeyModule, in the
 * activity-retained component, adds the class to the key set with a true value, while BindsModule,
 * in the ViewModel component, maps the same class key to the view model instance typed as
 * ViewModel.
 */
package com.norledex.app.modules.welvilia.models;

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

@OriginatingElement(topLevelClass = WelviLiaSettingsViewModel.class)
public final class WelviLiaSettingsViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(WelviLiaSettingsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // The class key must match KeyModule's so the key set and the binding map line up.
        @Binds
        @IntoMap
        @LazyClassKey(WelviLiaSettingsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(WelviLiaSettingsViewModel vm);
    }
}
