/*
 * Hilt modules that register ChoosePinViewModel in Hilt's view model maps. KeyModule, installed in
 * the activity-retained component, adds a key-set entry under the view model's class key.
 * BindsModule, installed in the view model component, maps the same class key to the ViewModel
 * instance, so both entries must use the same class.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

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

@OriginatingElement(topLevelClass = ChoosePinViewModel.class)
public final class ChoosePinViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(ChoosePinViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true; the entry's class key is what carries the information.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(ChoosePinViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ChoosePinViewModel choosePinViewModel);
    }
}
