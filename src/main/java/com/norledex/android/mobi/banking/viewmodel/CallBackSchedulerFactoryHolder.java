package com.norledex.android.mobi.banking.viewmodel;

/**
 * Holds one shared CallBackSchedulerViewModel_Factory, created when this class is first
 * initialized.
 */
public abstract class CallBackSchedulerFactoryHolder {
  public static final CallBackSchedulerViewModel_Factory factory = new CallBackSchedulerViewModel_Factory();
}
