/*
 * Keeps one shared GiftCertificateBarcodeDisplayViewModel_HiltModules_KeyModule_ProvideFactory,
 * created by the static initializer when this class first loads, so callers reuse it rather than
 * building their own.
 */
package com.norledex.app.modules.accounts.viewmodels;

public abstract class GiftCertificateBarcodeDisplayFactoryHolder {
    public static final GiftCertificateBarcodeDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        GiftCertificateBarcodeDisplayViewModel_HiltModules_KeyModule_ProvideFactory giftCertificateBarcodeDisplayViewModel_HiltModules_KeyModule_ProvideFactory = new GiftCertificateBarcodeDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
        INSTANCE = giftCertificateBarcodeDisplayViewModel_HiltModules_KeyModule_ProvideFactory;
    }
}
