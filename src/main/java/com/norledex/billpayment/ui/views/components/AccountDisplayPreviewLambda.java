/*
 * Shows AccountDisplay with null and false arguments and the localized select string as its label,
 * through one shared stateless Function2 that takes a Composer and a changed-flags int. invoke
 * either skips the whole group when nothing forces a redraw, or draws AccountDisplay, wrapped in
 * trace events only while tracing is on.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.R;
import com.norledex.billpayment.ui.views.screens.AccountComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDisplayPreviewLambda implements Function2 {
    public static final AccountDisplayPreviewLambda INSTANCE = new AccountDisplayPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The shortcut is taken only when the low two bits equal 2 and the composer reports it may
        // skip; a flag value of 3, for example, masks to 3, not 2, so the body runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1954753725, intValue, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$AddNewPaymentComponentKt.lambda$1954753725.<anonymous> (AddNewPaymentComponent.kt:164)");
            }
            // The label is looked up through the current composer on each run that is not skipped,
            // so it follows the active resources and locale.
            AccountComponentKt.AccountDisplay(null, null, false, null, StringResources_androidKt.stringResource(R.string.select, composer, 0), composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
