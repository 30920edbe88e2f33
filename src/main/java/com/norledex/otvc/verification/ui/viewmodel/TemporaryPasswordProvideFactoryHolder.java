package com.norledex.otvc.verification.ui.viewmodel;

// Holds the shared factory instance returned by create().
public abstract class TemporaryPasswordProvideFactoryHolder {
  /**
   * Created when the class initializes, so every create() call returns this same instance.
   */
  public static final OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules_KeyModule_ProvideFactory factory = new OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
}
