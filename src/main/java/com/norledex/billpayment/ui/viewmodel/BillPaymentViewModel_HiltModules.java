/*
 * Registers BillPaymentViewModel with Hilt's view model lookup in two parts. BindsModule places it
 * in the ViewModel map of the view model component under its class key, and KeyModule records that
 * key in the key set of the activity-retained component.
 */
package com.norledex.billpayment.ui.viewmodel;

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
    topLevelClass = BillPaymentViewModel.class
)
public final class BillPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BillPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * Contributes only a marker value, because the lookup consults which class keys are present,
     * so returning true carries no further meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        BillPaymentViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
