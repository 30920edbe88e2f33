/*
 * Registers IgniteViewModel with Hilt's view model map through two modules. KeyModule, installed
 * in the activity-retained component, adds a true entry keyed by the class to the key set.
 * BindsModule, installed in the view model component, maps the same class key to the
 * IgniteViewModel instance typed as ViewModel.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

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
    topLevelClass = IgniteViewModel.class
)
public final class IgniteViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(IgniteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's key carries the meaning here, and the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(IgniteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IgniteViewModel vm);
  }
}
