/*
 * Supplies the key-set Boolean for ReplaceCardViewModel: get and provide both delegate to
 * KeyModule.provide, which returns true. create returns the static replaceCardViewModelProvider
 * field of ReplaceCardViewModelKeyModule instead of constructing a factory.
 */
package com.norledex.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ReplaceCardViewModelKeyModule.replaceCardViewModelProvider;
  }

  public static boolean provide() {
    return ReplaceCardViewModel_HiltModules.KeyModule.provide();
  }
}
