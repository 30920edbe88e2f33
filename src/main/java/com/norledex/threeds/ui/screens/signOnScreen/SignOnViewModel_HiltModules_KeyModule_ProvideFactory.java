/*
 * Wraps KeyModule.provide as a Dagger Factory. Both get and the static provide pass its string
 * through checkNotNullFromProvides, which throws instead of returning null. create returns the
 * instance held in KeyModuleProvideFactoryHolder rather than building a new factory.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SignOnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignOnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignOnViewModel_HiltModules.KeyModule.provide());
  }
}
