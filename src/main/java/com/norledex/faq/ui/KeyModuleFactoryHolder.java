/*
 * Holds the single shared KeyModule provide factory that its create method returns.
 */
package com.norledex.faq.ui;

public abstract class KeyModuleFactoryHolder {
  public static final BillPaymentFAQViewModel_HiltModules_KeyModule_ProvideFactory keyModuleFactory = new BillPaymentFAQViewModel_HiltModules_KeyModule_ProvideFactory();
}
