/*
 * Provides two shared composable bodies as Function2 instances that take a Composer and changed
 * flags. Id 0 draws an error screen inside a Scaffold built from two further singleton lambdas.
 * Every other id emits nothing but trace markers. Both branches skip their work when Compose
 * reports the call can be skipped.
 */
package com.norledex.accountstiers.ui.landing;

import com.norledex.composeui.interop.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda implements Function2 {
    /**
     * The two shared instances, one for each branch of invoke, so callers reuse them instead of
     * building new ones.
     */
    public static final ComposableSingletonLambda errorScreenSingleton = new ComposableSingletonLambda(0);
    public static final ComposableSingletonLambda landingSingleton = new ComposableSingletonLambda(1);
    // 0 renders the error screen scaffold, anything else the empty landing content.
    public final int lambdaId;

    public ComposableSingletonLambda(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.lambdaId) {
            case 0:
                // Skips only when the low two bits of the flags equal 2 and the composer is
                // skipping. Flags of 6 give 6 & 3 = 2 and may skip, while 3 or 7 give 3 and always
                // draw.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Start and end trace events sit under matching isTraceInProgress checks,
                        // so each started event is ended.
                        ComposerKt.traceEventStart(-1446507014, intValue, -1, "com.norledex.accountstiers.ui.landing.ComposableSingletons$MiraTorErrorScreenKt.lambda$-1446507014.<anonymous> (MiraTorErrorScreen.kt:85)");
                    }
                    ComposableSingletons$MiraTorErrorScreenKt composableSingletons$MiraTorErrorScreenKt = ComposableSingletons$MiraTorErrorScreenKt.INSTANCE;
                    // The two singleton lambdas fill the Scaffold's second and tenth parameters,
                    // and the trailing integers are passed as given.
                    ScaffoldKt.Scaffold_TvnljyQ(null, composableSingletons$MiraTorErrorScreenKt.getLambda$1993531062$accountsTiers_cibcRelease(), null, null, null, 0, 0L, 0L, null, composableSingletons$MiraTorErrorScreenKt.getLambda$640555275$accountsTiers_cibcRelease(), composer, 805306416, 509);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same skip rule as the error screen branch; when drawing, only the trace start
                // and end run.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1986178214, intValue, -1, "com.norledex.accountstiers.ui.landing.ComposableSingletons$AccountsTiersLandingActivityKt.lambda$-1986178214.<anonymous> (AccountsTiersLandingActivity.kt:179)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
