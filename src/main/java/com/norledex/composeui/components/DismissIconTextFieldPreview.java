/*
 * Renders a preview of the general text field with empty text and the dismiss icon. A one-argument
 * callback is cached in the composer and passed as the field's callback, so the field receives the
 * same instance on every recomposition. All other options are left null, false or 0.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsCallback;
import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DismissIconTextFieldPreview implements Function2 {
    /**
     * One shared instance with no fields; all per-pass state sits in the composer.
     */
    public static final DismissIconTextFieldPreview INSTANCE = new DismissIconTextFieldPreview();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits equal 2 and the composer can skip, the field is left as it was.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2068478186, changed, -1, "com.norledex.composeui.components.ComposableSingletons$TextFieldGeneralKt.lambda$-2068478186.<anonymous> (TextFieldGeneral.kt:300)");
            }
            // The callback is cached in its own replace group. Without the group, a new instance
            // would be handed to the field on every pass.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The slot is empty only on the first composition; later passes return the stored
            // callback.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new CancelBillPaymentsCallback(25);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The shown text is an empty string and the dismiss drawable is the only icon set. The
            // trailing integers are passed through unchanged.
            TextFieldGeneralKt.TextFieldGeneral_kSnXkwk(null, false, false, "", (Function1) rememberedValue, null, R.drawable.ic_dismiss_icon, null, null, false, null, null, null, null, null, null, null, 0, composer, 805334016, 0, 261543);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
