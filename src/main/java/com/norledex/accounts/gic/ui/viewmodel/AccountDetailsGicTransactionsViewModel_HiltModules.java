/*
 * Hilt modules that register the GIC transactions view model in Hilt's view-model map. KeyModule,
 * installed in the activity-retained component, adds a true entry to the key set under a lazy
 * class key. BindsModule, installed in the view-model component, binds the injected view model as
 * a ViewModel into the map under the same key.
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

@OriginatingElement(topLevelClass = AccountDetailsGicTransactionsViewModel.class)
public final class AccountDetailsGicTransactionsViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(AccountDetailsGicTransactionsViewModel.class)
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
        @LazyClassKey(AccountDetailsGicTransactionsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AccountDetailsGicTransactionsViewModel viewModel);
    }
}
