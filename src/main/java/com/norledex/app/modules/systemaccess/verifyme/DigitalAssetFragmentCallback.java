/*
 * A no-argument callback for the digital asset fragment that raises one of two listener events,
 * chosen by the variant given at construction: 0 reports a save-consent click, and any other value
 * reports a PDF link click. Both paths skip the call when the listener is null and return Unit.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DigitalAssetFragmentCallback implements Function0 {
    public final int variant;
    public final DigitalAssetFragment fragment;

    public DigitalAssetFragmentCallback(DigitalAssetFragment digitalAssetFragment, int i) {
        this.variant = i;
        this.fragment = digitalAssetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The listener is looked up on each invocation rather than cached, so it follows later
        // changes to the fragment's field.
        switch (this.variant) {
            case 0:
                DigitalAssetFragment.Listener listener = this.fragment.listener;
                if (listener != null) {
                    listener.saveConsentClicked();
                }
                return Unit.INSTANCE;
            default:
                DigitalAssetFragment.Listener listener2 = this.fragment.listener;
                if (listener2 != null) {
                    listener2.pdfLinkClicked();
                }
                return Unit.INSTANCE;
        }
    }
}
