/*
 * Holds two shared Compose content lambdas told apart by variant: the scene instance (0) and the
 * screen instance (every other value). Each run only applies the usual skip check and brackets an
 * optional trace section, emitting no UI, so either can fill a content slot where nothing is to be
 * drawn.
 */
package com.norledex.daltetra.ui.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionsComposables implements Function2 {
    /**
     * Both instances are created once at class load and reused by every caller.
     */
    public static final OptionsComposables sceneInstance = new OptionsComposables(0);
    public static final OptionsComposables screenInstance = new OptionsComposables(1);
    public final int variant;

    public OptionsComposables(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the first branch; any other value, including 1, takes the default branch.
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int capacity = ((Number) changedArg).intValue();
                // A change mask whose low two bits are 2 means no input changed; with skipping
                // allowed the group is skipped.
                if ((capacity & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-766238772, capacity, -1, "com.norledex.daltetra.ui.options.ComposableSingletons$OptionsSceneKt.lambda$-766238772.<anonymous> (OptionsScene.kt:211)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same skip rule as the first branch, applied to the screen instance.
                if ((changed & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2090523422, changed, -1, "com.norledex.daltetra.ui.options.ComposableSingletons$OptionsScreenKt.lambda$-2090523422.<anonymous> (OptionsScreen.kt:286)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
