/*
 * Provides the key-set flag for RewardsHubViewModel: get() boxes the result of provide(), which
 * forwards to KeyModule.provide() and so is always true. create() hands out the instance held by
 * RewardsHubKeyProvideFactoryHolder.
 */
package com.norledex.android.mobi.banking.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardsHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return RewardsHubKeyProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return RewardsHubViewModel_HiltModules.KeyModule.provide();
  }
}
