/*
 * Keeps one shared GiftCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory, created
 * once by the static initializer on first class load, for any caller that needs it.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class GiftCertificateDetailsFactoryHolder {
    public static final GiftCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        GiftCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory giftCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory = new GiftCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
        INSTANCE = giftCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
    }
}
