/*
 * Declares two dependency-injection modules for AccountsTiersLandingViewModel. BindsModule lives
 * in the view-model component and supplies the instance itself. KeyModule lives in the
 * activity-retained component and records the class as one the Hilt view-model factory may create.
 */
package com.norledex.accountstiers.ui.landing.viewmodel;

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
    topLevelClass = AccountsTiersLandingViewModel.class
)
public final class AccountsTiersLandingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the view model to the Hilt view-model map under its class key. The key is lazy, so the
     * class is named by a string and is not loaded until that entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountsTiersLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountsTiersLandingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of this key-set entry matters, so the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountsTiersLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
