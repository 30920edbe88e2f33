/*
 * Holds the one shared key factory instance that SignOnScreenFragmentViewModel's key
 * ProvideFactory.create() returns.
 */
package com.norledex.welcome.viewmodel;

public abstract class SignOnScreenFragmentViewModelKeyHolder {
  public static final SignOnScreenFragmentViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new SignOnScreenFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
}
