/*
 * Keeps a single credit-card key-module provide factory in a static final field, built when the
 * class loads.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class CreditCardKeyModuleFactoryHolder {
  public static final AccountDetailsCreditCardViewModel_HiltModules_KeyModule_ProvideFactory creditCardProvideFactory = new AccountDetailsCreditCardViewModel_HiltModules_KeyModule_ProvideFactory();
}
