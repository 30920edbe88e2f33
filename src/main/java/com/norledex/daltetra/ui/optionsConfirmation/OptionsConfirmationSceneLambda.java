/*
 * Provides one shared composable lambda that renders OptionsConfirmationScene. It skips the call
 * when the change flags' low two bits are 2 and the composer allows skipping.
 */
package com.norledex.daltetra.ui.optionsConfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionsConfirmationSceneLambda implements Function2 {
    /**
     * A single instance serves every use, which works because the class has no fields.
     */
    public static final OptionsConfirmationSceneLambda INSTANCE = new OptionsConfirmationSceneLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1152460041, changedFlags, -1, "com.norledex.daltetra.ui.optionsConfirmation.ComposableSingletons$OptionsConfirmationSceneKt.lambda$-1152460041.<anonymous> (OptionsConfirmationScene.kt:161)");
            }
            // Passes 0 as the scene's flags rather than forwarding changedFlags.
            OptionsConfirmationSceneKt.OptionsConfirmationScene(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
