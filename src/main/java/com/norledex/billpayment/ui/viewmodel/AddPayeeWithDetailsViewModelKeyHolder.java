package com.norledex.billpayment.ui.viewmodel;

// Holds the shared key-module factory instance.
public abstract class AddPayeeWithDetailsViewModelKeyHolder {
  /**
   * A single instance is enough because the factory keeps no state.
   */
  public static final AddPayeeWithDetailsViewModel_HiltModules_KeyModule_ProvideFactory factory = new AddPayeeWithDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
}
