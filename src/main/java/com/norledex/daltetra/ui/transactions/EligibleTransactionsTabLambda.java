/*
 * Provides two stateless composable bodies, selected by the lambdaId fixed at construction. Each
 * renders EligibleTransactionsTabScreen with null arguments and an empty string. Both branches
 * follow the same steps: skip when the changed flags and the composer allow it, otherwise open a
 * trace event if tracing is on, compose the screen and close the event. The branches differ only
 * in the trace key and label they report.
 */
package com.norledex.daltetra.ui.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EligibleTransactionsTabLambda implements Function2 {
    /**
     * Shared instances with ids 0 and 1; keeping them static means each use does not allocate a
     * new lambda.
     */
    public static final EligibleTransactionsTabLambda firstPreview = new EligibleTransactionsTabLambda(0);
    public static final EligibleTransactionsTabLambda secondPreview = new EligibleTransactionsTabLambda(1);
    public final int lambdaId;

    public EligibleTransactionsTabLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Id 0 picks the first branch; any other value, including 1 or a negative number, falls to
        // the default branch.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1613242194, intValue, -1, "com.norledex.daltetra.ui.transactions.ComposableSingletons$EligibleTransactionsTabScreenKt.lambda$-1613242194.<anonymous> (EligibleTransactionsTabScreen.kt:193)");
                    }
                    EligibleTransactionsTabScreenKt.EligibleTransactionsTabScreen(null, "", null, composer, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // Skipping here reuses the previous output instead of rebuilding the screen when
                // the flags report no change.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-195819537, intValue2, -1, "com.norledex.daltetra.ui.transactions.ComposableSingletons$EligibleTransactionsTabScreenKt.lambda$-195819537.<anonymous> (EligibleTransactionsTabScreen.kt:181)");
                    }
                    EligibleTransactionsTabScreenKt.EligibleTransactionsTabScreen(null, "", null, composer2, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
