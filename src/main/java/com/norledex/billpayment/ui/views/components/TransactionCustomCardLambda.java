/*
 * A single shared instance that renders TransactionCustomCard with a fixed literal name, status
 * and amount, a completed-payment icon, a null first argument, and a click action that is created
 * once and remembered.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.app.modules.managedebitcard.viewmodel.IndexedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionCustomCardLambda implements Function2 {
    public static final TransactionCustomCardLambda INSTANCE = new TransactionCustomCardLambda();

    public TransactionCustomCardLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer is
        // skipping. For example, an i of 2 or 6 while skipping jumps to skipToGroupEnd, while an i
        // of 1 always runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(521520844, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$TransactionCustomCardKt.lambda$521520844.<anonymous> (TransactionCustomCard.kt:197)");
            }
            String str = "Buzz Lightyear";
            String str2 = "Completed";
            String str3 = "$345.98";
            boolean z = false;
            int i2 = com.norledex.billpayment.R.drawable.ic_bill_payment_completed;
            // The replace group scopes the remembered slot, so the same IndexedAction is reused
            // across recompositions; it is built only while the slot still holds the Empty marker.
            composer.startReplaceGroup(1849434622);
            Object it = composer.rememberedValue();
            if (it == Composer.Companion.getEmpty()) {
                it = new IndexedAction(18);
                composer.updateRememberedValue(it);
            }
            composer.endReplaceGroup();
            // The final two ints are passed as fixed literals rather than derived from i.
            TransactionCustomCardKt.TransactionCustomCard(null, str, str2, str3, z, i2, (Function0) it, composer, 1600944, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
