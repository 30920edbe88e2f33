/*
 * Holds one shared instance of the key module's provide factory.
 */
package com.norledex.more.ui;

public abstract class MoreViewModelKeyHolder {

    public static final MoreViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new MoreViewModel_HiltModules_KeyModule_ProvideFactory();

}
