/*
 * Factory for ActionItemsViewModel's key-set entry. create returns the shared instance from
 * ActionItemsKeyHolder, and get and provide both delegate to KeyModule.provide, which returns
 * true.
 */
package com.norledex.welcome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call, so no new factory is allocated.
    return ActionItemsKeyHolder.provideFactory;
  }

  public static boolean provide() {
    return ActionItemsViewModel_HiltModules.KeyModule.provide();
  }
}
