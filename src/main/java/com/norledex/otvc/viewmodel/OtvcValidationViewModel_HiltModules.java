/*
 * Two Hilt modules register OtvcValidationViewModel for Hilt's view model lookup, both keyed
 * lazily by the class. KeyModule, installed in the activity-retained component, adds an entry to
 * the key-set map that marks the class as a Hilt view model. BindsModule, installed in the view
 * model component, binds the class as a ViewModel in the map Hilt builds it from.
 */
package com.norledex.otvc.viewmodel;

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
    topLevelClass = OtvcValidationViewModel.class
)
public final class OtvcValidationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OtvcValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the key's presence in the key set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OtvcValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtvcValidationViewModel vm);
  }
}
