/*
 * Keeps a single investment key-module provide factory in a static final field, built when the
 * class loads.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class InvestmentKeyModuleFactoryHolder {
  public static final AccountDetailsInvestmentViewModel_HiltModules_KeyModule_ProvideFactory investmentProvideFactory = new AccountDetailsInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
}
