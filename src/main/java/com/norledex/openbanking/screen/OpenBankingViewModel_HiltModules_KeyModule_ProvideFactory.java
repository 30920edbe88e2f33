/*
 * Factory for the key module's true flag. create returns the one shared instance held in
 * OpenBankingViewModelFactories rather than allocating, and get boxes the boolean that provide
 * forwards from the module.
 */
package com.norledex.openbanking.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class OpenBankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpenBankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OpenBankingViewModelFactories.keyModuleFactory;
  }

  public static boolean provide() {
    return OpenBankingViewModel_HiltModules.KeyModule.provide();
  }
}
