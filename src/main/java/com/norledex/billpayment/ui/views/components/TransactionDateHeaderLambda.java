/*
 * A singleton with no captured state that draws a TransactionDateHeaderComponent with the Modifier
 * companion and the fixed text "Oct 31, 2022".
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionDateHeaderLambda implements Function2 {
    public static final TransactionDateHeaderLambda INSTANCE = new TransactionDateHeaderLambda();

    public TransactionDateHeaderLambda() {
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer reports it is skipping, the body is
        // skipped through skipToGroupEnd; any other combination draws the header.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end run only while a trace is in progress, so they stay paired
            // around the header call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-720827415, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$TransactionDateHeaderComponentKt.lambda$-720827415.<anonymous> (TransactionDateHeaderComponent.kt:62)");
            }
            Modifier arrangement = Modifier.Companion;
            TransactionDateHeaderComponentKt.TransactionDateHeaderComponent(arrangement, "Oct 31, 2022", composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
