/*
 * Keeps one shared key-module factory, which that factory's create method returns on every call.
 */
package com.norledex.otvc.viewmodel;

public abstract class KeyModuleFactoryHolder {
  public static final OtvcValidationViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new OtvcValidationViewModel_HiltModules_KeyModule_ProvideFactory();
}
