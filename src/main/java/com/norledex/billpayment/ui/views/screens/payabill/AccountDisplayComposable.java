/*
 * Draws a fixed account display whose only supplied value is the localized "select" string, with
 * no account or other data passed in. Compose calls it through Function2 with a composer and a
 * change mask. When the mask's low two bits equal 2 and the composer is skipping, it jumps to the
 * group end and draws nothing. Otherwise it calls AccountDisplay, wrapped in trace start and end
 * events only while tracing is active.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.R;
import com.norledex.billpayment.ui.views.screens.AccountComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDisplayComposable implements Function2 {
    /**
     * One shared instance is enough because the lambda captures no state and every call behaves
     * the same.
     */
    public static final AccountDisplayComposable INSTANCE = new AccountDisplayComposable();

    public AccountDisplayComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number number = (Number) changedArg;
        if ((number.intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                int $changed = number.intValue();
                ComposerKt.traceEventStart(-1504385099, $changed, -1, "com.norledex.billpayment.ui.views.screens.payabill.ComposableSingletons$PayABillFormScreenKt.lambda$-1504385099.<anonymous> (PayABillFormScreen.kt:252)");
            }
            // The label string is looked up through the composer, so it follows the current locale
            // configuration on each recomposition.
            AccountComponentKt.AccountDisplay(null, null, false, null, StringResources_androidKt.stringResource(R.string.select, composer, 0), composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
