/*
 * Created once, when this class is first initialised; the factory has no fields, so one copy can
 * be handed to every caller.
 */
package com.norledex.password.ui.viewmodel;

// Shared factory instance returned by ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.create()
public abstract class ResetPasswordViewModelKeyModuleFactoryHolder {
    public static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory instance = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
}
