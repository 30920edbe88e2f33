/*
 * Supplies the KeyModule key-set entry of AutopayEligibilityViewModel to Dagger. get() and the
 * static provide() both delegate to KeyModule.provide(). create() hands back the INSTANCE held by
 * AutopayEligibilityFactoryHolder rather than constructing a factory.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AutopayEligibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutopayEligibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AutopayEligibilityFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutopayEligibilityViewModel_HiltModules.KeyModule.provide();
  }
}
