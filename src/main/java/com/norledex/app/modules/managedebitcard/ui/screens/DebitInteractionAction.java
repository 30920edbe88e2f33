/*
 * Sends one fixed analytics interaction label, chosen by kind, to the tracking object each time it
 * is invoked, and returns Unit so it can serve as a no-argument callback.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebitInteractionAction implements Function0 {
    public final int kind;
    public final EvvaVelAnalyticsTracking tracking;

    /**
     * The parameter order is tracking object first, kind second.
     */
    public DebitInteractionAction(EvvaVelAnalyticsTracking evvaVelAnalyticsTracking, int kind) {
        this.kind = kind;
        this.tracking = evvaVelAnalyticsTracking;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EvvaVelAnalyticsTracking evvaVelAnalyticsTracking = this.tracking;
        switch (kind) {
            case 0:
                evvaVelAnalyticsTracking.evvaVelInteraction("accounts:deposit:lock-confirmation:ok");
                return Unit.INSTANCE;
            case 1:
                evvaVelAnalyticsTracking.evvaVelInteraction("accounts:deposit:lock-verification:cancel");
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 sends the unlock-my-card label.
            default:
                evvaVelAnalyticsTracking.evvaVelInteraction("accounts:deposit:lock-confirmation:unlock-my-card");
                return Unit.INSTANCE;
        }
    }
}
