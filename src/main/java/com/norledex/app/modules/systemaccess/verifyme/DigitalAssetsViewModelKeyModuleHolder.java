/*
 * Keeps one shared instance of the key-module provide factory, created once when the class is
 * loaded.
 */
package com.norledex.app.modules.systemaccess.verifyme;

public abstract class DigitalAssetsViewModelKeyModuleHolder {

    public static final DigitalAssetsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new DigitalAssetsViewModel_HiltModules_KeyModule_ProvideFactory();
}
