/*
 * Dagger modules that register RallarenAutodepositSettingsViewModel with Hilt. KeyModule adds the
 * class to the ViewModel key set in the activity-retained component. BindsModule puts the instance
 * into the ViewModel map in the ViewModel component. Both entries use a lazy class key.
 */
package com.norledex.rallaren.autodepositsettings.models;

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

@OriginatingElement(
    topLevelClass = RallarenAutodepositSettingsViewModel.class
)
public final class RallarenAutodepositSettingsViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(RallarenAutodepositSettingsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(RallarenAutodepositSettingsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RallarenAutodepositSettingsViewModel rallarenAutodepositSettingsViewModel);
    }
}
