/*
 * Factory that supplies the boolean key-set entry for VerificationViewModel by delegating to
 * KeyModule.provide.
 */
package com.norledex.threeds.ui.screens.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class VerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide().
    return provide();
  }

  public static VerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance from VerificationKeyModuleFactoryHolder instead of
    // allocating a new factory.
    return VerificationKeyModuleFactoryHolder.keyModuleProvideFactory;
  }

  public static boolean provide() {
    return VerificationViewModel_HiltModules.KeyModule.provide();
  }
}
