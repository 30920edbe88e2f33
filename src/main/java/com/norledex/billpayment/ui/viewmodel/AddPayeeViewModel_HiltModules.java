/*
 * Registers AddPayeeViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into the ViewModel map of the view model component, and KeyModule marks its class key
 * as present for the activity-retained component.
 */
package com.norledex.billpayment.ui.viewmodel;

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
    topLevelClass = AddPayeeViewModel.class
)
public final class AddPayeeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddPayeeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddPayeeViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        AddPayeeViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker, since the lookup checks which class keys exist, not
      // this true.
      return true;
    }
  }
}
