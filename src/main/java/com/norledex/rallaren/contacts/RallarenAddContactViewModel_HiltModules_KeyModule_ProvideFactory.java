/*
 * Factory for the KeyModule flag. get and provide both delegate to KeyModule.provide, and create
 * returns the shared instance held by ProvideFactoryHolder instead of allocating a new one.
 */
package com.norledex.rallaren.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RallarenAddContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RallarenAddContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return RallarenAddContactViewModel_HiltModules.KeyModule.provide();
  }
}
