/*
 * Supplies the key-set entry for CallBackSchedulerViewModel: get() and provide() delegate to
 * KeyModule.provide(), which always returns true. create() returns the instance kept by
 * CallBackSchedulerKeyProvideFactoryHolder.
 */
package com.norledex.android.mobi.banking.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CallBackSchedulerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true yields the cached Boolean.TRUE, so this call creates no new object.
    return provide();
  }

  public static CallBackSchedulerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CallBackSchedulerKeyProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return CallBackSchedulerViewModel_HiltModules.KeyModule.provide();
  }
}
