package com.norledex.otvc.verification.ui.viewmodel;

// Holds the shared factory instance returned by create().
public abstract class RegisterPushProvideFactoryHolder {
  /**
   * Created once when the class initializes and reused by every create() call.
   */
  public static final OtvcVerificationRegisterPushViewModel_HiltModules_KeyModule_ProvideFactory factory = new OtvcVerificationRegisterPushViewModel_HiltModules_KeyModule_ProvideFactory();
}
