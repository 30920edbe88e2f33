/*
 * Factory for KeyModule's map entry. get() and provide() both return the module's constant true,
 * and create() returns the one instance held in ProvideFactoryHolder instead of making a new one.
 */
package com.norledex.rallaren.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RallarenSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RallarenSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return RallarenSettingsViewModel_HiltModules.KeyModule.provide();
  }
}
