/*
 * Supplies the KeyModule set entry as a Boolean. get and provide both return KeyModule.provide,
 * which is always true. create returns the single instance held in IgniteViewModelFactoryHolder
 * instead of a new object.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IgniteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IgniteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return IgniteViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return IgniteViewModel_HiltModules.KeyModule.provide();
  }
}
