/*
 * Hilt modules that register RallarenAddContactViewModel. BindsModule places the view model into
 * the Hilt view model map of the view model component, keyed lazily by its class. KeyModule adds
 * the same class key to the key set in the activity-retained component.
 */
package com.norledex.rallaren.contacts;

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
    topLevelClass = RallarenAddContactViewModel.class
)
public final class RallarenAddContactViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RallarenAddContactViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RallarenAddContactViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RallarenAddContactViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks presence in the key set; the class key carries the meaning.
      return true;
    }
  }
}
