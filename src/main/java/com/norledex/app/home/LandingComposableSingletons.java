/*
 * Compose lambda with an empty body that only handles skipping and tracing. The int holds change
 * flags. When its low two bits equal 2 (for example 6 & 3 = 2) and the composer is skipping, it
 * jumps to the group end; otherwise (for example 1 & 3 = 1) it opens and closes a trace event if
 * tracing is on. It always returns Unit.
 */
package com.norledex.app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingComposableSingletons implements Function2 {
    public static final LandingComposableSingletons INSTANCE = new LandingComposableSingletons();
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(839870777, intValue, -1, "com.norledex.app.home.ComposableSingletons$LandingActivityKt.lambda$839870777.<anonymous> (LandingActivity.kt:1211)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
