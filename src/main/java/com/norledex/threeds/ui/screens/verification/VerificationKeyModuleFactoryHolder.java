/*
 * Keeps one shared instance of the key-module provide factory, which that factory's create()
 * returns.
 */
package com.norledex.threeds.ui.screens.verification;

public abstract class VerificationKeyModuleFactoryHolder {
  public static final VerificationViewModel_HiltModules_KeyModule_ProvideFactory
      keyModuleProvideFactory = new VerificationViewModel_HiltModules_KeyModule_ProvideFactory();
}
