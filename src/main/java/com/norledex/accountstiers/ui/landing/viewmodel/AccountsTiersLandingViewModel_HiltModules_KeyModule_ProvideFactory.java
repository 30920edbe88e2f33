/*
 * Supplies the Boolean key-set entry for AccountsTiersLandingViewModel. get and the static provide
 * both delegate to KeyModule.provide, which returns true.
 */
package com.norledex.accountstiers.ui.landing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountsTiersLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide is autoboxed to Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static AccountsTiersLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance from the holder instead of allocating a factory on every
    // call.
    return AccountsTiersKeyModuleFactoryHolder.keyModuleProvideFactory;
  }

  public static boolean provide() {
    return AccountsTiersLandingViewModel_HiltModules.KeyModule.provide();
  }
}
