/*
 * Supplies a composable body of type Function2 that emits no UI; callers share the one INSTANCE
 * because the class has no fields.
 */
package com.norledex.billpayment.ui.views.screens.managepayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyEditPayeeLambda implements Function2 {
    /**
     * Created once at class load and reused by every caller.
     */
    public static final EmptyEditPayeeLambda INSTANCE = new EmptyEditPayeeLambda();

    public EmptyEditPayeeLambda() {
    }

    // Composable that emits nothing; only traces when tracing is active
    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Same skip check as the other bodies: when the low two bits equal 2 and the composer is
        // skipping, the group ends at once.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1782789180, intValue, -1, "com.norledex.billpayment.ui.views.screens.managepayee.ComposableSingletons$EditPayeeScreenKt.lambda$-1782789180.<anonymous> (EditPayeeScreen.kt:470)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
