/*
 * Dagger factory for KeyModule's key-set entry. get and provide both return KeyModule.provide,
 * which is always true. create hands back the single shared instance kept in ProvideFactoryHolder
 * rather than a new factory.
 */
package com.norledex.app.modules.onDemandRedemption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnDemandRedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnDemandRedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return OnDemandRedemptionViewModel_HiltModules.KeyModule.provide();
  }
}
