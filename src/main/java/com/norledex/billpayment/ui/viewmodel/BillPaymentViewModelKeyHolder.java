package com.norledex.billpayment.ui.viewmodel;

// Holds the shared key-module factory instance.
public abstract class BillPaymentViewModelKeyHolder {
  /**
   * A single instance is enough because the factory keeps no state.
   */
  public static final BillPaymentViewModel_HiltModules_KeyModule_ProvideFactory factory = new BillPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
}
