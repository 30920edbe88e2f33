/*
 * Provides two composable lambdas that draw nothing: EMPTY_CONTENT with variant 0 and
 * OTHER_EMPTY_CONTENT with variant 1. They fill slots that expect a Function2 of Composer and
 * flags. Each branch only does the skip check and, while tracing is active, opens and closes a
 * trace event with its own key. The distinct keys let the two be told apart in a trace.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenComposable implements Function2 {
    public static final ProfileScreenComposable EMPTY_CONTENT = new ProfileScreenComposable(0);
    public static final ProfileScreenComposable OTHER_EMPTY_CONTENT = new ProfileScreenComposable(1);
    public final int variant;

    public ProfileScreenComposable(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 takes the first branch. Every other value, not just 1, falls to the default
        // branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips when changed & 3 equals 2 and the composer is skipping, for example
                // changed = 6. With nothing to draw, the skip path differs only by calling
                // skipToGroupEnd.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1616551910, changed, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$ProfileScreenKt.lambda$-1616551910.<anonymous> (ProfileScreen.kt:1007)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1863689522, changed2, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$ProfileScreenKt.lambda$-1863689522.<anonymous> (ProfileScreen.kt:909)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
