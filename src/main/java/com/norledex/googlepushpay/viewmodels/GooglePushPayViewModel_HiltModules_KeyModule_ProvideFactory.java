/*
 * Provides the key-set marker: get() and provide() both return KeyModule.provide(), which returns
 * true, and create() hands out one shared instance from KeySetFactoryHolder instead of allocating.
 */
package com.norledex.googlepushpay.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GooglePushPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GooglePushPayViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return KeySetFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return GooglePushPayViewModel_HiltModules.KeyModule.provide();
  }
}
