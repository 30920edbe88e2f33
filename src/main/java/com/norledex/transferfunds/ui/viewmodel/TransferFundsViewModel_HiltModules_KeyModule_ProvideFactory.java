/*
 * Wraps KeyModule.provide as a Dagger factory. get boxes the constant true that provide returns,
 * and create hands back the single instance held in ProvideFactoryHolder instead of building a new
 * factory.
 */
package com.norledex.transferfunds.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransferFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return TransferFundsViewModel_HiltModules.KeyModule.provide();
  }
}
