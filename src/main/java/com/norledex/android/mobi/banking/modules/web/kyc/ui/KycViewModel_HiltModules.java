/*
 * Registers KycViewModel with Hilt's view model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class key to the set of known keys. BindsModule, in the
 * view model component, maps that same key to the injected KycViewModel, typed as ViewModel.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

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
    topLevelClass = KycViewModel.class
)
public final class KycViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @Provides
    @LazyClassKey(KycViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry under the KycViewModel key is used; the value is always
      // true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KycViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycViewModel vm);
  }
}
