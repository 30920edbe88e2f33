/*
 * Registers ManagePayeesViewModel through two Hilt modules. BindsModule, installed in the view
 * model component, maps the view model's class key to the injected instance. KeyModule, installed
 * in the activity-retained component, adds the same class key to the key set.
 */
package com.norledex.billpayment.ui.viewmodel;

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

@OriginatingElement(
    topLevelClass = ManagePayeesViewModel.class
)
public final class ManagePayeesViewModel_HiltModules {
  public ManagePayeesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ManagePayeesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManagePayeesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ManagePayeesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
       // The constant true carries nothing beyond the presence of the key in the map.
       return true;
    }
  }
}
