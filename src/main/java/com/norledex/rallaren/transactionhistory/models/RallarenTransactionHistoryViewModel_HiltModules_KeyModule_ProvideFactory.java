/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean for this view model's key-set entry.
 * get() forwards to the static provide(), which in turn returns KeyModule's constant true.
 * create() returns the shared instance held in TransactionHistoryKeyFactoryHolder.provideFactory
 * instead of building a new factory.
 */
package com.norledex.rallaren.transactionhistory.models;

import factories.TransactionHistoryKeyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RallarenTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The class has no fields, so handing every caller the same instance carries no state between
  // them.
  public static RallarenTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return TransactionHistoryKeyFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return RallarenTransactionHistoryViewModel_HiltModules.KeyModule.provide();
  }
}
