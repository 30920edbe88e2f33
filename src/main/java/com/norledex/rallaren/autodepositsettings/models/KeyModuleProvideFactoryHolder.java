/*
 * Holds the single shared ProvideFactory instance that ProvideFactory.create() returns on every
 * call.
 */
package com.norledex.rallaren.autodepositsettings.models;

public abstract class KeyModuleProvideFactoryHolder {
    public static final RallarenAutodepositSettingsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new RallarenAutodepositSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
