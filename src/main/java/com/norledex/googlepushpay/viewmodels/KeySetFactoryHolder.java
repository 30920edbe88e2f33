package com.norledex.googlepushpay.viewmodels;

/**
 * Holds the shared instance returned by GooglePushPayViewModel_HiltModules_KeyModule_ProvideFactory.create().
 */
public abstract class KeySetFactoryHolder {
  /**
   * One instance is shared by every create() call.
   */
  public static final GooglePushPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GooglePushPayViewModel_HiltModules_KeyModule_ProvideFactory();
}
