/*
 * A Kotlin no-argument function that calls closeScreen on the held fragment and returns Unit.
 */
package com.norledex.android.mobi.banking.modules.web.ignite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IgniteFragmentCallback implements Function0 {
    /**
     * Chooses the branch in invoke; id 0 and every other value both end in closeScreen.
     */
    public final int callbackId;
    public final IgniteFragment fragment;

    public IgniteFragmentCallback(IgniteFragment igniteFragment, int i) {
        this.callbackId = i;
        this.fragment = igniteFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackId) {
            case 0:
                this.fragment.closeScreen();
                return Unit.INSTANCE;
            default:
                this.fragment.closeScreen();
                return Unit.INSTANCE;
        }
    }
}
