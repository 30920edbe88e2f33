/*
 * Holds the one shared key-module factory that
 * ChoosePinViewModel_HiltModules_KeyModule_ProvideFactory.create() returns instead of building a
 * new instance.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

public abstract class ChoosePinKeyModuleHolder {

    public static final ChoosePinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoosePinViewModel_HiltModules_KeyModule_ProvideFactory();
}
