/*
 * Exposes the boolean from ResetPasswordStepTwoViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory that belongs to Hilt's view model key set. create returns the shared instance
 * from the holder class, and get boxes the primitive result.
 */
package com.norledex.password.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResetPasswordStepTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetPasswordStepTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ResetPasswordStepTwoKeyModuleFactoryHolder.instance;
  }

  public static boolean provide() {
    return ResetPasswordStepTwoViewModel_HiltModules.KeyModule.provide();
  }
}
