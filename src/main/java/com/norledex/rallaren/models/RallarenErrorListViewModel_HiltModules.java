/*
 * Registers RallarenErrorListViewModel with Hilt's view-model lookup. BindsModule, in the
 * view-model component, maps the instance as a ViewModel under a lazy class key. KeyModule, in the
 * activity-retained component, adds the same class key to the key set.
 */
package com.norledex.rallaren.models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = RallarenErrorListViewModel.class)
public final class RallarenErrorListViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(RallarenErrorListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RallarenErrorListViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(RallarenErrorListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Presence of the key marks the view model as available; the value is always true.
            return true;
        }
    }
}
