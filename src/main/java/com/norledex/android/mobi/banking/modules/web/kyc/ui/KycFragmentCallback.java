/*
 * Adapts KycFragment actions into a no-argument Kotlin function, so they can be passed as
 * callbacks that return Unit.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callbacks of KycFragment; the selector chosen at construction decides which action runs.
public final class KycFragmentCallback implements Function0 {
    public final int arity;
    public final KycFragment p;

    public KycFragmentCallback(KycFragment p, int arity) {
        this.arity = arity;
        this.p = p;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 both return to the root page. Selector 2 marks the fragment finished.
        // Selector 3 and any other value consume the view model's error message.
        switch (arity) {
            case 0: p.finishToRootPage(); return Unit.INSTANCE;
            case 1: p.finishToRootPage(); return Unit.INSTANCE;
            case 2: p.setHasFinished(true); return Unit.INSTANCE;
            case 3: p.getViewModel().consumeErrorMessage(); return Unit.INSTANCE;
            default: p.getViewModel().consumeErrorMessage(); return Unit.INSTANCE;
        }
    }
}
