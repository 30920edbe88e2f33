/*
 * Registers the terms-and-conditions view model with Hilt's view-model lookup in two parts.
 * BindsModule, installed in the view-model component, puts the instance into the map of view
 * models keyed by class. KeyModule, installed in the activity-retained component, adds the same
 * class key with the value true to the key set, marking the class as one Hilt can create. Both use
 * a lazy class key, so the class is matched by its name.
 */
package com.norledex.talvolor.ui.viewmodel;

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
        topLevelClass = TalvoLorTermsAndConditionsViewModel.class
)
public final class TalvoLorTermsAndConditionsViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(TalvoLorTermsAndConditionsViewModel.class)
        public abstract ViewModel binds(TalvoLorTermsAndConditionsViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(TalvoLorTermsAndConditionsViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
