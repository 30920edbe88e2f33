/*
 * Dagger factory for the key module's boolean entry. get and provide both forward to
 * KeyModule.provide, and create hands back one shared instance.
 */
package com.norledex.profile.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ProfilePhoneSmsValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfilePhoneSmsValidationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the holder's static instance instead of a new one; the factory has no fields, so
    // every caller can share it.
    return ProfilePhoneSmsKeyFactoryHolder.phoneSmsKeyFactory;
  }

  public static boolean provide() {
    return ProfilePhoneSmsValidationViewModel_HiltModules.KeyModule.provide();
  }
}
