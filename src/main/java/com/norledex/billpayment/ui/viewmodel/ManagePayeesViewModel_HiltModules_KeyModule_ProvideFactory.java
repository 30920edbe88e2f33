/*
 * Supplies KeyModule's constant boolean to the injection graph. get() and the static provide()
 * both delegate to KeyModule.provide(), and create() returns the single instance kept in
 * ManagePayeesViewModelKeyHolder.
 */
package com.norledex.billpayment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManagePayeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagePayeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ManagePayeesViewModelKeyHolder.factory;
  }

  public static boolean provide() {
    return ManagePayeesViewModel_HiltModules.KeyModule.provide();
  }
}
