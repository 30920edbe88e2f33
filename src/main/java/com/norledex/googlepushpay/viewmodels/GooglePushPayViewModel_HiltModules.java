/*
 * Registers GooglePushPayViewModel with Hilt's view model lookup in two parts: a binding of the
 * instance into the ViewModel map, and a key-set entry marking that the class is present.
 */
package com.norledex.googlepushpay.viewmodels;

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

/**
 * Hilt modules that register GooglePushPayViewModel in the view model maps.
 */
@OriginatingElement(
    topLevelClass = GooglePushPayViewModel.class
)
public final class GooglePushPayViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the view model as a ViewModel under its class key inside the view model component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GooglePushPayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GooglePushPayViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GooglePushPayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the map key carries the information.
      return true;
    }
  }
}
