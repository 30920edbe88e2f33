package com.norledex.billpayment.ui.viewmodel;

// Holds the shared key-module factory instance.
public abstract class AddPayeeViewModelKeyHolder {
  /**
   * A single instance is enough because the factory keeps no state.
   */
  public static final AddPayeeViewModel_HiltModules_KeyModule_ProvideFactory factory = new AddPayeeViewModel_HiltModules_KeyModule_ProvideFactory();
}
