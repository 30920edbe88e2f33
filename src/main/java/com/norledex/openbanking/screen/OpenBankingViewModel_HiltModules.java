/*
 * Registers the view model with Hilt through two modules, both keyed lazily by its class. The key
 * module, installed in the activity-retained component, adds a true flag to the key set. The binds
 * module, installed in the view model component, maps the same key to the instance as a ViewModel.
 */
package com.norledex.openbanking.screen;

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
    topLevelClass = OpenBankingViewModel.class
)
public final class OpenBankingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OpenBankingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OpenBankingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OpenBankingViewModel vm);
  }
}
