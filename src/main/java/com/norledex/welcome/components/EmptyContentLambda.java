/*
 * Shared, stateless Compose content function that emits nothing. It either skips to its group end
 * or runs an empty body, optionally bracketed by trace events, and then returns Unit.
 */
package com.norledex.welcome.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping happens only when the low two change bits equal 2, meaning the inputs are
        // unchanged, and the composer permits skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1484919320, changed, -1, "com.norledex.welcome.components.ComposableSingletons$DigitalPreferencesComposablesKt.lambda$1484919320.<anonymous> (DigitalPreferencesComposables.kt:93)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
