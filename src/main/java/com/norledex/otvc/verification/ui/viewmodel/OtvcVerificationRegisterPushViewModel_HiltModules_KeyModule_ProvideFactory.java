/*
 * Factory for the push registration view model's key-set flag; get() returns the module's constant
 * true, boxed as a Boolean.
 */
package com.norledex.otvc.verification.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtvcVerificationRegisterPushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtvcVerificationRegisterPushViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // No state is held, so create() hands out the one shared instance from the holder.
    return RegisterPushProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return OtvcVerificationRegisterPushViewModel_HiltModules.KeyModule.provide();
  }
}
