/*
 * Dagger factory for the KeyModule key-set entry. get and provide both delegate to
 * KeyModule.provide, which returns true. create returns the single instance kept in
 * KeyModuleFactoryHolder instead of building a new one.
 */
package com.norledex.otvc.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OtvcValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtvcValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return OtvcValidationViewModel_HiltModules.KeyModule.provide();
  }
}
