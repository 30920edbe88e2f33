/*
 * Two Hilt modules register AccountDetailsInvestmentViewModel under the same lazy class key.
 * KeyModule, installed in the activity-retained component, adds a true entry to the
 * HiltViewModelMap key set, which marks the view model as injectable. BindsModule, installed in
 * the view model component, binds the concrete instance into HiltViewModelMap as a ViewModel.
 */
package com.norledex.app.modules.accounts.viewmodels;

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
    topLevelClass = AccountDetailsInvestmentViewModel.class
)
public final class AccountDetailsInvestmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountDetailsInvestmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountDetailsInvestmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountDetailsInvestmentViewModel vm);
  }
}
