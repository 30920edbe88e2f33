/*
 * Hilt modules that register VerificationViewModel for injection. BindsModule is installed in the
 * view model component and adds the view model to a ViewModel map under a lazy class key.
 * KeyModule is installed in the activity-retained component and adds the same class key to the key
 * set with the value true.
 */
package com.norledex.threeds.ui.screens.verification;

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
    topLevelClass = VerificationViewModel.class
)
public final class VerificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model to its ViewModel supertype in the map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerificationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the entry marks the key without carrying any other data.
      return true;
    }
  }
}
