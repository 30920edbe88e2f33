/*
 * Registers ReplaceCardViewModel for Hilt view model lookup through two modules keyed by the same
 * lazy class key. KeyModule, installed in the activity-retained component, adds a true entry to
 * the key set. BindsModule, installed in the view model component, binds the view model into the
 * ViewModel map, so both keys must name the same class.
 */
package com.norledex.home.ui;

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
    topLevelClass = ReplaceCardViewModel.class
)
public final class ReplaceCardViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReplaceCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReplaceCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReplaceCardViewModel vm);
  }
}
