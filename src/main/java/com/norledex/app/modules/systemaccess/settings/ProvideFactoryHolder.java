/*
 * Holds one shared provide factory, created when this holder class is first used.
 */
package com.norledex.app.modules.systemaccess.settings;

public abstract class ProvideFactoryHolder {
  public static final AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
