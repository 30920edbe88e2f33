/*
 * Creates and holds, at class load, the one AlertsViewModel key-module factory instance.
 */
package com.norledex.alerts.ui;

public abstract class AlertsKeyModuleFactoryHolder {
  public static final AlertsViewModel_HiltModules_KeyModule_ProvideFactory keyModuleProvideFactory = new AlertsViewModel_HiltModules_KeyModule_ProvideFactory();
}
