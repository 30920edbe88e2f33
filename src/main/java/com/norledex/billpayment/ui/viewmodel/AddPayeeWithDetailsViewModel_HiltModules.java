/*
 * Registers AddPayeeWithDetailsViewModel with Hilt's view model lookup. BindsModule maps the class
 * key to the view model within the view model component, and KeyModule adds the same class key to
 * the key set held by the activity-retained component.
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
    topLevelClass = AddPayeeWithDetailsViewModel.class
)
public final class AddPayeeWithDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the instance is built by the view model's own factory and
     * only exposed here under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddPayeeWithDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddPayeeWithDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        AddPayeeWithDetailsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
