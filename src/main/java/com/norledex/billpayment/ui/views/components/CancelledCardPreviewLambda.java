/*
 * Feeds fixed sample data to the transaction card composable. It skips when Compose allows it, and
 * otherwise remembers one click action and draws a single card with hard-coded name, status and
 * amount text, between trace events when tracing is on.
 */
package com.norledex.billpayment.ui.views.components;

import com.norledex.app.modules.managedebitcard.viewmodel.IndexedDebitCardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Preview content: a transaction card in the "Cancelled" state.
public final class CancelledCardPreviewLambda implements Function2 {

    /**
     * Holds no state, so this one shared instance can be passed wherever the sample content is
     * needed.
     */
    public static final CancelledCardPreviewLambda INSTANCE = new CancelledCardPreviewLambda();

    public CancelledCardPreviewLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((java.lang.Number) changedArg).intValue();
        // Skips only when the lowest two bits of the changed mask equal 2 and the composer reports
        // it may skip; otherwise the card is emitted again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isTraceInProgress = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            if (isTraceInProgress) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-422213550, intValue, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$TransactionCustomCardKt.lambda$-422213550.<anonymous> (TransactionCustomCard.kt:212)");
            }
            int iconRes = com.norledex.billpayment.R.drawable.ic_bill_payment_cancelled;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The click action is built only on the first composition, while the slot still holds
            // the empty marker, and later passes reuse the stored object so the card gets the same
            // instance each time.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedDebitCardAction(17);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // This is the only sample of the three that passes false for the boolean argument.
            TransactionCustomCardKt.TransactionCustomCard(null, "Buzz Lightyear", "Cancelled", "$345.98", false, iconRes, onClick, composer, 1600944, 1);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
