/*
 * Draws one transaction card with fixed "Pending" sample text, reusing a remembered click action
 * across recompositions and skipping when the composer allows.
 */
package com.norledex.billpayment.ui.views.components;

import com.norledex.app.modules.managedebitcard.viewmodel.IndexedDebitCardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Preview content: a transaction card in the "Pending" state.
public final class PendingCardPreviewLambda implements Function2 {

    public static final PendingCardPreviewLambda INSTANCE = new PendingCardPreviewLambda();

    public PendingCardPreviewLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((java.lang.Number) changedArg).intValue();
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer is in skipping mode.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isTraceInProgress = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            if (isTraceInProgress) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1867612648, intValue, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$TransactionCustomCardKt.lambda$-1867612648.<anonymous> (TransactionCustomCard.kt:182)");
            }
            int iconRes = com.norledex.billpayment.R.drawable.ic_bill_payment_pending;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The action is created once, on the first pass, while the slot is still empty; every
            // later pass reads back that same object.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedDebitCardAction(16);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The name, amount, boolean and icon match the processing sample, so only the status
            // text, the remembered action's index and the trace key tell the two apart.
            TransactionCustomCardKt.TransactionCustomCard(null, "Northbank Visa", "Pending", "$567.98", true, iconRes, onClick, composer, 1600944, 1);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
