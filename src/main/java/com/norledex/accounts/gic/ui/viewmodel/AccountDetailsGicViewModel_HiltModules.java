/*
 * Hilt modules that register the GIC account-details view model in Hilt's view-model map.
 * KeyModule, installed in the activity-retained component, contributes a true entry to the key set
 * under a lazy class key. BindsModule, installed in the view-model component, binds the injected
 * view model as a ViewModel into the map under that same key.
 */
package com.norledex.accounts.gic.ui.viewmodel;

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

@OriginatingElement(topLevelClass = AccountDetailsGicViewModel.class)
public final class AccountDetailsGicViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(AccountDetailsGicViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Every call returns the constant true.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(AccountDetailsGicViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AccountDetailsGicViewModel viewModel);
    }
}
