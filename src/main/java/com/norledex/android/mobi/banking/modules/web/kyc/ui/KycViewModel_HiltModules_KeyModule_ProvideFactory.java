/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get() and provide() both delegate to
 * KeyModule.provide, which always returns true. create() returns the single shared instance held
 * in KycViewModelKeyModuleHolder.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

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
public final class KycViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KycViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KycViewModelKeyModuleHolder.keyModuleFactory;
  }

  public static boolean provide() {
    return KycViewModel_HiltModules.KeyModule.provide();
  }
}
