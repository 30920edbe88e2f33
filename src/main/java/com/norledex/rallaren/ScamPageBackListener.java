/*
 * Callback used by the scam warning screen that forwards a click to the activity's scam-page
 * back-button handling. It passes along whether the page is cancelable.
 */
package com.norledex.rallaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScamPageBackListener implements Function0 {
    public final int callbackIndex;
    public final boolean isCancelable;
    public final RallarenActivity activity;

    public ScamPageBackListener(boolean flag, RallarenActivity activity, int i) {
        callbackIndex = i;
        isCancelable = flag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 and every other index call the same handler with the same two arguments.
        switch (callbackIndex) {
            case 0:
                RallarenActivity._access$navigateToScamPage$onBackButtonClick(isCancelable, activity);
                return Unit.INSTANCE;
            default:
                RallarenActivity._access$navigateToScamPage$onBackButtonClick(isCancelable, activity);
                return Unit.INSTANCE;
        }
    }
}
