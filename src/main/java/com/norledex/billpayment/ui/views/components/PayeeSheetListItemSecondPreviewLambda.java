/*
 * Shows PayeeSheetListItem a second time with the same Modifier, payee label and empty trailing
 * string, but with an IndexedDebitCardAction built with 14 as its click callback. The callback is
 * stored in a remembered slot the first time the body runs and handed back unchanged on later
 * recompositions. When the changed flags are not forced and the composer can skip, the whole item
 * is skipped; trace events bracket the draw only while tracing is on.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.managedebitcard.viewmodel.IndexedDebitCardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayeeSheetListItemSecondPreviewLambda implements Function2 {
    public static final PayeeSheetListItemSecondPreviewLambda INSTANCE = new PayeeSheetListItemSecondPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A flag value such as 3 masks to 3, not 2, so it takes the drawing path even if the
        // composer could skip.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(906375511, intValue, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$PayeeSheetListItemKt.lambda$906375511.<anonymous> (PayeeSheetListItem.kt:92)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The start and end calls of this group must stay paired around the slot read and
            // write, or later slots in the composition would be read from the wrong place.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Only a slot that still holds the Empty sentinel gets a new callback; a filled slot
            // is reused as it is.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedDebitCardAction(14);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // This call matches the first preview's call except for the callback built above.
            PayeeSheetListItemKt.PayeeSheetListItem(companion, "Test Payee (99123)", (Function0) rememberedValue, "", composer, 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
