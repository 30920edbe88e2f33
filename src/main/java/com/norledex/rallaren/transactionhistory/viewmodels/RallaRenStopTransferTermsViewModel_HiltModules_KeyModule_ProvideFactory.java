/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean for the stop transfer terms view
 * model's key-set entry. get() forwards to the static provide(), which returns KeyModule's
 * constant true.
 */
package com.norledex.rallaren.transactionhistory.viewmodels;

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
public final class RallaRenStopTransferTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single instance stored in ProvideFactoryHolder, so repeated calls give the same
  // object; the class has no fields, so no state is shared between callers.
  public static RallaRenStopTransferTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return RallaRenStopTransferTermsViewModel_HiltModules.KeyModule.provide();
  }
}
