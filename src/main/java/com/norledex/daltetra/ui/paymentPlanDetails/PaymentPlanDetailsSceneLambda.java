/*
 * A stateless composable lambda that renders PaymentPlanDetailsScene with a changed mask of 0
 * unless it is skipped, with optional trace events around the call. It captures nothing, so one
 * shared instance is exposed for reuse.
 */
package com.norledex.daltetra.ui.paymentPlanDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentPlanDetailsSceneLambda implements Function2 {
    /**
     * It has no fields, so this one instance can be passed wherever the lambda is needed instead
     * of allocating a new one.
     */
    public static final PaymentPlanDetailsSceneLambda INSTANCE = new PaymentPlanDetailsSceneLambda();

    public PaymentPlanDetailsSceneLambda() {
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        return invoke((Composer) composerArg, ((Number) changedArg).intValue());
    }

    public final Unit invoke(Composer $composer, int $changed) {
        // The body is skipped when the low bits of $changed equal 2, meaning nothing changed, and
        // the composer allows skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1782472909, $changed, -1, "com.norledex.daltetra.ui.paymentPlanDetails.ComposableSingletons$PaymentPlanDetailsSceneKt.lambda$1782472909.<anonymous> (PaymentPlanDetailsScene.kt:176)");
        }
        // Passes 0 as the changed mask, so the scene itself decides whether its own inputs
        // changed.
        PaymentPlanDetailsSceneKt.PaymentPlanDetailsScene($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
