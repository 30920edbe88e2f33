/*
 * Holds the single shared instance of the AccountsTiersLandingViewModel key-module factory, which
 * that factory's create method returns.
 */
package com.norledex.accountstiers.ui.landing.viewmodel;

public abstract class AccountsTiersKeyModuleFactoryHolder {
  public static final AccountsTiersLandingViewModel_HiltModules_KeyModule_ProvideFactory keyModuleProvideFactory = new AccountsTiersLandingViewModel_HiltModules_KeyModule_ProvideFactory();
}
