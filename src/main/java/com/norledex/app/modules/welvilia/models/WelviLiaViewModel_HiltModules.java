/*
 * Pairs two modules keyed by the WelviLiaViewModel class: one in the activity-retained component
 * marks the class as present in the key set, the other in the ViewModel component binds the
 * instance under the same key.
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

/**
 * Hilt modules that register the ViewModel in the Hilt ViewModel map.
 */
@OriginatingElement(topLevelClass = WelviLiaViewModel.class)
public final class WelviLiaViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(WelviLiaViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The true value only marks membership; the class key carries the meaning.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // Abstract binding: the view model instance is supplied as a ViewModel under the same lazy
        // class key as KeyModule.
        @Binds
        @IntoMap
        @LazyClassKey(WelviLiaViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(WelviLiaViewModel vm);
    }
}
