/*
 * Adapts TransactionsQuestionsViewModel_HiltModules.KeyModule.provide() into a Dagger Factory of
 * Boolean for the key-set map.
 */
package com.norledex.app.modules.accounts.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier metadata ties this factory's Boolean to the HiltViewModelMap.KeySet map,
 * not to an unqualified Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionsQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns TransactionsQuestionsFactoryHolder.INSTANCE; no factory is built here.
  public static TransactionsQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return TransactionsQuestionsFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionsQuestionsViewModel_HiltModules.KeyModule.provide();
  }
}
