package com.norledex.rallaren.transactionhistory.viewmodels;

/**
 * Holds the shared instance of the key module's provide factory.
 */
public abstract class ProvideFactoryHolder {
  /**
   * Created once at class load; safe to share because the factory holds no state.
   */
  public static final RallaRenStopTransferTermsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new RallaRenStopTransferTermsViewModel_HiltModules_KeyModule_ProvideFactory();
}
