/*
 * Exposes KeyModule's true marker as a Factory<Boolean>. create returns the shared instance held
 * by KeyModuleFactoryHolder instead of allocating a new one. get and the static provide both
 * forward to BillPaymentFAQViewModel_HiltModules.KeyModule.provide.
 */
package com.norledex.faq.ui;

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
    "KotlinInternalInJava"
})
public final class BillPaymentFAQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillPaymentFAQViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance can serve every caller.
    return KeyModuleFactoryHolder.keyModuleFactory;
  }

  public static boolean provide() {
    return BillPaymentFAQViewModel_HiltModules.KeyModule.provide();
  }
}
