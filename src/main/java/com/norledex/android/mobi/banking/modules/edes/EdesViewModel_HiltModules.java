/*
 * Registers EdesViewModel with the view model lookup in two parts. One is a binding in the view
 * model component that exposes it as a ViewModel in a map keyed by its class. The other is a key
 * set entry in the activity-retained component that marks the class as available.
 */
package com.norledex.android.mobi.banking.modules.edes;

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
    topLevelClass = EdesViewModel.class
)
public final class EdesViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EdesViewModel.class)
    public abstract ViewModel binds(EdesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EdesViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters, and the value is always true.
      return true;
    }
  }
}
