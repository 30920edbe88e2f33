/*
 * Shared composable body that draws an AccountDisplay labelled with the localized R.string.select
 * text, passing null or false for its other inputs.
 */
package com.norledex.transferfunds.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.transferfunds.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectAccountLambda implements Function2 {
    /**
     * One stateless instance is reused by every caller, so no new lambda is allocated per
     * composition.
     */
    public static final SelectAccountLambda instance = new SelectAccountLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Drawing is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; for example flags 6 give 6 & 3 = 2 and may skip, while flags 1 give 1 and
        // always draw.
        if (((changedFlags & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-951938734, changedFlags, -1, "com.norledex.transferfunds.ui.screen.ComposableSingletons$TransferFundsFormScreenKt.lambda$-951938734.<anonymous> (TransferFundsFormScreen.kt:195)");
            }
            AccountComponentKt.AccountDisplay(null, null, false, null, StringResources_androidKt.stringResource(R.string.select, composer, 0), composer, 48, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
