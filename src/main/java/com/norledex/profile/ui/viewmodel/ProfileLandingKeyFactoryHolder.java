/*
 * Holds the one shared key factory instance that the factory's create method returns, so every
 * caller gets the same object.
 */
package com.norledex.profile.ui.viewmodel;

public abstract class ProfileLandingKeyFactoryHolder {
  public static final ProfileLandingViewModel_HiltModules_KeyModule_ProvideFactory profileLandingKeyFactory = new ProfileLandingViewModel_HiltModules_KeyModule_ProvideFactory();
}
