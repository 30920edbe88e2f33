/*
 * Registers RallarenTransactionHistoryViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, in ViewModelComponent, puts the view model into a map of ViewModel
 * bindings keyed by its class. KeyModule, in ActivityRetainedComponent, adds an entry under the
 * same class key to the key set.
 */
package com.norledex.rallaren.transactionhistory.models;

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
    topLevelClass = RallarenTransactionHistoryViewModel.class
)
public final class RallarenTransactionHistoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding the concrete class as ViewModel keeps the map's value type the same for every view
     * model placed in it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RallarenTransactionHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RallarenTransactionHistoryViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RallarenTransactionHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks that the key exists; lookups rely on the class key, not on this
      // value.
      return true;
    }
  }
}
