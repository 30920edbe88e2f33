/*
 * Composable singleton that renders an AccountDisplay with the localized R.string.select string as
 * its label and null or false for its remaining inputs, traced under its own key.
 */
package com.norledex.transferfunds.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.transferfunds.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectAccountPreviewLambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call site.
     */
    public static final SelectAccountPreviewLambda instance = new SelectAccountPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Skips only if the flags' low two bits are 2 and the composer permits it: flags 2 or 10
        // qualify (both & 3 = 2), flags 0 or 3 do not.
        if (((changedFlags & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1554660553, changedFlags, -1, "com.norledex.transferfunds.ui.screen.ComposableSingletons$TransferFundsFormScreenKt.lambda$1554660553.<anonymous> (TransferFundsFormScreen.kt:242)");
            }
            // The label is looked up through the composer on each pass that is not skipped; this
            // class caches nothing.
            AccountComponentKt.AccountDisplay(null, null, false, null, StringResources_androidKt.stringResource(R.string.select, composer, 0), composer, 48, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
