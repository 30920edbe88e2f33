/*
 * The instance is built once, when this class is first initialised, and the factory holds no
 * state, so one copy serves every caller.
 */
package com.norledex.password.ui.viewmodel;

// Shared factory instance returned by ResetPasswordStepTwoViewModel_HiltModules_KeyModule_ProvideFactory.create()
public abstract class ResetPasswordStepTwoKeyModuleFactoryHolder {
    public static final ResetPasswordStepTwoViewModel_HiltModules_KeyModule_ProvideFactory instance = new ResetPasswordStepTwoViewModel_HiltModules_KeyModule_ProvideFactory();
}
