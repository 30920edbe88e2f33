/*
 * Supplies the constant true that marks EdesViewModel in the view model key set by delegating to
 * KeyModule.provide.
 */
package com.norledex.android.mobi.banking.modules.edes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EdesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance held by ProvideFactoryHolder instead of allocating a new
   * factory on each call.
   */
  public static EdesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return EdesViewModel_HiltModules.KeyModule.provide();
  }
}
