/*
 * Registers AutopayEligibilityViewModel with Hilt through two map contributions keyed by class
 * name. KeyModule, in the activity-retained component, adds the class to Hilt's view model key
 * set. BindsModule, in the view model component, maps the same key to the injected instance typed
 * as ViewModel.
 */
package com.norledex.app.modules.accounts.viewmodels;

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
    topLevelClass = AutopayEligibilityViewModel.class
)
public final class AutopayEligibilityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AutopayEligibilityViewModel.class)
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
    @LazyClassKey(AutopayEligibilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutopayEligibilityViewModel vm);
  }
}
