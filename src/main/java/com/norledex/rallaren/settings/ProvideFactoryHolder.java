/*
 * Holds the single shared provide factory that create() returns, built once when the class loads.
 */
package com.norledex.rallaren.settings;

public abstract class ProvideFactoryHolder {
    public static final RallarenSettingsViewModel_HiltModules_KeyModule_ProvideFactory factory
    = new RallarenSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
