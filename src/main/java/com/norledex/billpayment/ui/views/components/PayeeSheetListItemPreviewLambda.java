/*
 * Shows PayeeSheetListItem with the plain Modifier, a fixed payee label, an empty trailing string
 * and a click callback kept in a remembered slot. The callback is an IndexedDebitCardAction built
 * with 13. It is created only on the first run, while the slot is still empty, and the same
 * instance is reused on every recomposition after that. The body is skipped when the flags are not
 * forced and the composer can skip.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.managedebitcard.viewmodel.IndexedDebitCardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayeeSheetListItemPreviewLambda implements Function2 {
    public static final PayeeSheetListItemPreviewLambda INSTANCE = new PayeeSheetListItemPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The low two bits must equal 2 and the composer must allow skipping; any other
        // combination redraws the item.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1079963549, intValue, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$PayeeSheetListItemKt.lambda$1079963549.<anonymous> (PayeeSheetListItem.kt:77)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The replace group gives the remembered slot a fixed place, so the read and write
            // below hit the same slot on every run.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot never written; only in that case is a new callback built and
            // stored.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedDebitCardAction(13);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The remembered object is cast to Function0 only here, after the group has ended; the
            // group must still be closed before this call.
            PayeeSheetListItemKt.PayeeSheetListItem(companion, "Test Payee (99123)", (Function0) rememberedValue, "", composer, 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
