package com.norledex.more.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key set entry; the qualifier ties it to HiltViewModelMap.KeySet.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory keeps no state, so the holder's one instance serves every caller.
  public static MoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return MoreViewModelKeyHolder.provideFactory;
  }

  public static boolean provide() {
    return MoreViewModel_HiltModules.KeyModule.provide();
  }
}
