package com.norledex.otvc.verification.ui.viewmodel;

// Holds the shared factory instance returned by create().
public abstract class ViewModelProvideFactoryHolder {
  /**
   * One instance, created when the class initializes, is shared by every create() call.
   */
  public static final OtvcIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory factory = new OtvcIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
}
