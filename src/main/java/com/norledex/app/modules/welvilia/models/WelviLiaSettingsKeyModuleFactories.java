package com.norledex.app.modules.welvilia.models;

// Holds the shared instance returned by the key module factory's create()
public abstract class WelviLiaSettingsKeyModuleFactories {
    /**
     * Created when the holder class is first loaded, and shared by every call to create().
     */
    public static final WelviLiaSettingsViewModel_HiltModules_KeyModule_ProvideFactory factory = new WelviLiaSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
