/*
 * Supplies the Hilt view-model key-set entry for GiftCertificateDetailsViewModel as a Dagger
 * Factory of Boolean.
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
    "rawtypes"
})
public final class GiftCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes whatever the static provide() returns, because the value comes from the key module and
  // not from this object.
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands back the instance held by GiftCertificateDetailsFactoryHolder instead of allocating a
  // factory on each call.
  public static GiftCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return GiftCertificateDetailsFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftCertificateDetailsViewModel_HiltModules.KeyModule.provide();
  }
}
