package com.norledex.billpayment.ui.viewmodel;

// Holds the shared key-module factory instance.
public abstract class CancelBillPaymentsViewModelKeyHolder {
  /**
   * A single instance is enough because the factory keeps no state.
   */
  public static final CancelBillPaymentsViewModel_HiltModules_KeyModule_ProvideFactory factory = new CancelBillPaymentsViewModel_HiltModules_KeyModule_ProvideFactory();
}
