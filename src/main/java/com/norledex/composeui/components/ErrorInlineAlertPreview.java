/*
 * Renders the general text field in its error state. It uses the same empty text, dismiss icon and
 * cached callback pattern as the dismiss preview, but passes true as the tenth argument along with
 * an inline alert of type ERROR.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsCallback;
import com.norledex.composeui.R;
import com.norledex.composeui.components.alerts.AlertInlineState;
import com.norledex.composeui.components.alerts.InlineAlertType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorInlineAlertPreview implements Function2 {
    /**
     * One shared instance with no fields, reused by every caller.
     */
    public static final ErrorInlineAlertPreview INSTANCE = new ErrorInlineAlertPreview();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits equal 2 and the composer can skip, the field and its alert are not
        // rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(384235964, changed, -1, "com.norledex.composeui.components.ComposableSingletons$TextFieldGeneralKt.lambda$384235964.<anonymous> (TextFieldGeneral.kt:330)");
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The callback is stored once; later passes return the same instance, so the field's
            // callback argument stays stable.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new CancelBillPaymentsCallback(28);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The alert is a new object on each pass that is not skipped. It holds a message, an
            // icon description, a trailing reference string and the ERROR type. Together with the
            // true tenth argument, this is what sets the call apart from the dismiss preview, and
            // the trailing integers also differ from that call.
            TextFieldGeneralKt.TextFieldGeneral_kSnXkwk(null, false, false, "", (Function1) rememberedValue, null, R.drawable.ic_dismiss_icon, null, null, true, new AlertInlineState(true, "This is an error message", "Error Icon", " {Result #5001}", InlineAlertType.ERROR), null, null, null, null, null, null, 0, composer, 805334016, 6, 260519);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
