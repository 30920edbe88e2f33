/*
 * Dagger factory for the key-set entry that flags the temporary password view model, delegating to
 * the module's provide(), which always yields true.
 */
package com.norledex.otvc.verification.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so one shared instance from the holder serves every caller.
    return TemporaryPasswordProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules.KeyModule.provide();
  }
}
