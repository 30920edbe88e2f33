/*
 * Keeps one eagerly built, stateless provide factory in a static field, so create() reuses it
 * instead of allocating.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

// Shared instance returned by KycViewModel_HiltModules_KeyModule_ProvideFactory.create().
@SuppressWarnings("checkstyle")
public abstract class KycViewModelKeyModuleHolder {
    public static final KycViewModel_HiltModules_KeyModule_ProvideFactory keyModuleFactory = new KycViewModel_HiltModules_KeyModule_ProvideFactory();
}
