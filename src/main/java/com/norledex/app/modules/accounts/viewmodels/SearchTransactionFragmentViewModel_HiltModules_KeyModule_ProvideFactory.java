/*
 * Wraps the key module's provide() as a Dagger Factory of Boolean for the
 * SearchTransactionFragmentViewModel key-set entry.
 */
package com.norledex.app.modules.accounts.viewmodels;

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
public final class SearchTransactionFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the instance kept in SearchTransactionFragmentFactoryHolder rather than building a new
  // object.
  public static SearchTransactionFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SearchTransactionFragmentFactoryHolder.INSTANCE;
  }

  // Static path for callers that need the raw boolean without going through a factory.
  public static boolean provide() {
    return SearchTransactionFragmentViewModel_HiltModules.KeyModule.provide();
  }
}
