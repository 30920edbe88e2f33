package com.norledex.android.mobi.banking.viewmodel;

/**
 * Holds one shared key-set factory for CallBackSchedulerViewModel, built when this class is first
 * initialized.
 */
public abstract class CallBackSchedulerKeyProvideFactoryHolder {
  public static final CallBackSchedulerViewModel_HiltModules_KeyModule_ProvideFactory factory = new CallBackSchedulerViewModel_HiltModules_KeyModule_ProvideFactory();
}
