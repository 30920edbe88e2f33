/*
 * Shows PayeeListDisplay with null and false arguments, the localized select string and true,
 * through one shared stateless Function2. The body is skipped when the changed flags are not
 * forced and the composer can skip, and it is traced only while tracing is active.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayeeListDisplayPreviewLambda implements Function2 {
    public static final PayeeListDisplayPreviewLambda INSTANCE = new PayeeListDisplayPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The shortcut needs both a low-two-bit value of 2 and a composer that reports it may
        // skip; otherwise the list is drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(811677921, intValue, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$AddNewPaymentComponentKt.lambda$811677921.<anonymous> (AddNewPaymentComponent.kt:197)");
            }
            // Unlike the AccountDisplay preview, this call passes an extra true after the label.
            PayeeListComponentKt.PayeeListDisplay(null, null, false, null, StringResources_androidKt.stringResource(R.string.select, composer, 0), true, composer, 196614, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
