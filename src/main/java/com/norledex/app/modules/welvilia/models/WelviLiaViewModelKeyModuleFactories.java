package com.norledex.app.modules.welvilia.models;

// Holds the shared instance returned by the key module factory's create()
public abstract class WelviLiaViewModelKeyModuleFactories {
    /**
     * Created when the holder class is first loaded, and shared by every call to create().
     */
    public static final WelviLiaViewModel_HiltModules_KeyModule_ProvideFactory factory = new WelviLiaViewModel_HiltModules_KeyModule_ProvideFactory();
}
