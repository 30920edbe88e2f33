/*
 * Exposes SolutionsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean for
 * the key-set map entry.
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
public final class SolutionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxes the result of provide(); the factory holds no state of its own.
  @Override
  public Boolean get() {
    return provide();
  }

  // Reuses SolutionsFactoryHolder.INSTANCE instead of constructing a new factory.
  public static SolutionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SolutionsFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return SolutionsViewModel_HiltModules.KeyModule.provide();
  }
}
