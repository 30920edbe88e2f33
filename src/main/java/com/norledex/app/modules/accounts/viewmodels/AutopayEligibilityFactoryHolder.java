/*
 * Keeps one shared AutopayEligibilityViewModel_HiltModules_KeyModule_ProvideFactory, built once in
 * the static initializer when the class first loads, so every caller reads the same instance.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class AutopayEligibilityFactoryHolder {
    public static final AutopayEligibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        AutopayEligibilityViewModel_HiltModules_KeyModule_ProvideFactory autopayEligibilityViewModel_HiltModules_KeyModule_ProvideFactory = new AutopayEligibilityViewModel_HiltModules_KeyModule_ProvideFactory();
        INSTANCE = autopayEligibilityViewModel_HiltModules_KeyModule_ProvideFactory;
    }
}
