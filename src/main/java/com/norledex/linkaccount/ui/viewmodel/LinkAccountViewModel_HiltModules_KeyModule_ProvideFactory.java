/*
 * Factory for the KeyModule marker. get() and provide() both return the constant true from
 * KeyModule.provide(), and create() hands back the single instance held in
 * KeyModuleProvideFactoryHolder instead of allocating a new one.
 */
package com.norledex.linkaccount.ui.viewmodel;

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
public final class LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true yields Boolean.TRUE on every call.
    return provide();
  }

  public static LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkAccountViewModel_HiltModules.KeyModule.provide();
  }
}
