/*
 * Turns ViewEStatementsViewModel_HiltModules.KeyModule.provide() into a Dagger Factory of Boolean
 * for the view-model key set.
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
public final class ViewEStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Delegates each call to the static provide(); the factory keeps no fields.
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands out ViewEStatementsFactoryHolder.INSTANCE instead of a new factory.
  public static ViewEStatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ViewEStatementsFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewEStatementsViewModel_HiltModules.KeyModule.provide();
  }
}
