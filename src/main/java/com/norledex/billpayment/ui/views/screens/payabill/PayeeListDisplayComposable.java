/*
 * Draws a fixed payee list display that gets no payee data, only the localized "select" string and
 * a false flag. Compose calls it through Function2 with a composer and a change mask. When the
 * mask's low two bits equal 2 and the composer is skipping, it jumps to the group end. Otherwise
 * it calls PayeeListDisplay, with trace events around the call only while tracing is active.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.R;
import com.norledex.billpayment.ui.views.components.PayeeListComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayeeListDisplayComposable implements Function2 {
    /**
     * A single shared instance is used because the lambda captures nothing and gives the same
     * output on every call.
     */
    public static final PayeeListDisplayComposable INSTANCE = new PayeeListDisplayComposable();

    public PayeeListDisplayComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number number = (Number) changedArg;
        if ((number.intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                int $changed = number.intValue();
                ComposerKt.traceEventStart(406036185, $changed, -1, "com.norledex.billpayment.ui.views.screens.payabill.ComposableSingletons$PayABillFormScreenKt.lambda$406036185.<anonymous> (PayABillFormScreen.kt:184)");
            }
            // The "select" label is looked up through the composer on every run, so it follows the
            // current locale, and the false argument is passed unchanged each time.
            PayeeListComponentKt.PayeeListDisplay(null, null, false, null, StringResources_androidKt.stringResource(R.string.select, composer, 0), false, composer, 6, 46);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
