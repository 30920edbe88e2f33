/*
 * Holds the single shared instance returned by the key-module factory's create method.
 */
package com.norledex.openbanking.screen;

public abstract class OpenBankingViewModelFactories {
  public static final OpenBankingViewModel_HiltModules_KeyModule_ProvideFactory keyModuleFactory = new OpenBankingViewModel_HiltModules_KeyModule_ProvideFactory();
}
