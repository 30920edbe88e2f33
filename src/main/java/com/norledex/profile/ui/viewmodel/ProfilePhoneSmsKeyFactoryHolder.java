/*
 * Holds the one shared key factory instance that the factory's create method returns, so every
 * caller gets the same object.
 */
package com.norledex.profile.ui.viewmodel;

public abstract class ProfilePhoneSmsKeyFactoryHolder {
  public static final ProfilePhoneSmsValidationViewModel_HiltModules_KeyModule_ProvideFactory phoneSmsKeyFactory = new ProfilePhoneSmsValidationViewModel_HiltModules_KeyModule_ProvideFactory();
}
