/*
 * Supplies the KeyModule key-set entry of GiftCertificateBarcodeDisplayViewModel to Dagger. get()
 * and the static provide() both forward to KeyModule.provide(). create() returns the INSTANCE from
 * GiftCertificateBarcodeDisplayFactoryHolder instead of building a factory.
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
public final class GiftCertificateBarcodeDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean result for Factory<Boolean>.
    return provide();
  }

  // Takes no arguments because this entry has no dependencies to supply.
  public static GiftCertificateBarcodeDisplayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return GiftCertificateBarcodeDisplayFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftCertificateBarcodeDisplayViewModel_HiltModules.KeyModule.provide();
  }
}
