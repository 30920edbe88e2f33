/*
 * Registers GiftCertificateBarcodeDisplayViewModel with Hilt using two map contributions keyed by
 * class name. KeyModule, in the activity-retained component, puts the class into Hilt's view model
 * key set. BindsModule, in the view model component, maps that key to the injected instance typed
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
    topLevelClass = GiftCertificateBarcodeDisplayViewModel.class
)
public final class GiftCertificateBarcodeDisplayViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Both modules must use the same LazyClassKey, so that the key-set entry and the binding refer
     * to one class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GiftCertificateBarcodeDisplayViewModel.class)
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
    @LazyClassKey(GiftCertificateBarcodeDisplayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GiftCertificateBarcodeDisplayViewModel vm);
  }
}
