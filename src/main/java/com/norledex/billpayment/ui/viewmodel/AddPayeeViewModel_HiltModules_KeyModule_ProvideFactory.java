/*
 * Supplies KeyModule's presence marker as a Factory<Boolean>. Both get() and provide() forward to
 * KeyModule.provide(), so each always yields true.
 */
package com.norledex.billpayment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddPayeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPayeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance kept in AddPayeeViewModelKeyHolder instead of allocating a new factory.
    return AddPayeeViewModelKeyHolder.factory;
  }

  public static boolean provide() {
    return AddPayeeViewModel_HiltModules.KeyModule.provide();
  }
}
