/*
 * Keeps one shared RewardsHub key-set factory, created when this holder class is first
 * initialized.
 */
package com.norledex.android.mobi.banking.viewmodel;

public abstract class RewardsHubKeyProvideFactoryHolder {
  public static final RewardsHubViewModel_HiltModules_KeyModule_ProvideFactory factory = new RewardsHubViewModel_HiltModules_KeyModule_ProvideFactory();
}
