/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. Both get() and provide() forward to it and so
 * always return true, marking the class key as present.
 */
package com.norledex.billpayment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddPayeeWithDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPayeeWithDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held by AddPayeeWithDetailsViewModelKeyHolder rather than creating a
    // new factory.
    return AddPayeeWithDetailsViewModelKeyHolder.factory;
  }

  public static boolean provide() {
    return AddPayeeWithDetailsViewModel_HiltModules.KeyModule.provide();
  }
}
