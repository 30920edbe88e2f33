package com.norledex.billpayment.ui.viewmodel;

// Holds the shared key-module factory instance returned by create().
public abstract class ManagePayeesViewModelKeyHolder {
  /**
   * A single instance is enough because the factory keeps no state.
   */
  public static final ManagePayeesViewModel_HiltModules_KeyModule_ProvideFactory factory = new ManagePayeesViewModel_HiltModules_KeyModule_ProvideFactory();
}
