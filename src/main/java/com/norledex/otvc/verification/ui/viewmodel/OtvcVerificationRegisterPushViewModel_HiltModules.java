/*
 * Registers the push registration view model with Hilt through two multibinding contributions
 * keyed lazily by its class.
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
    topLevelClass = OtvcVerificationRegisterPushViewModel.class
)
public final class OtvcVerificationRegisterPushViewModel_HiltModules {
  /**
   * Lives in the view model component, where it binds the concrete instance as a ViewModel in the
   * Hilt view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OtvcVerificationRegisterPushViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtvcVerificationRegisterPushViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Lives in the activity-retained component and adds the class key to the key set; the boolean
     * value itself is fixed at true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OtvcVerificationRegisterPushViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
