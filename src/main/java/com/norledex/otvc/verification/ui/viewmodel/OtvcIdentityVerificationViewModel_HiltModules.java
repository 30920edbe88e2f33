/*
 * Registers the main identity verification view model with Hilt: BindsModule puts the instance
 * into the view model map, and KeyModule adds its class key to the key set.
 */
package com.norledex.otvc.verification.ui.viewmodel;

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
    topLevelClass = OtvcIdentityVerificationViewModel.class
)
public final class OtvcIdentityVerificationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OtvcIdentityVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtvcIdentityVerificationViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true is constant; only the presence of this class key in the activity-retained
     * component's key set counts.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OtvcIdentityVerificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
