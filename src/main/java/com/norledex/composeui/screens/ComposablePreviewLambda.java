/*
 * Serves three full-page error previews from one Function2 class and picks the preview by the kind
 * fixed at construction. The three shared instances carry kinds 0, 1 and 2. invoke switches on
 * kind to call the matching preview function with the composer. Each branch follows one pattern:
 * skip when allowed, otherwise open a trace section if tracing is on, render, then close the
 * trace.
 */
package com.norledex.composeui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePreviewLambda implements Function2 {
    public static final ComposablePreviewLambda compactMediumPreview = new ComposablePreviewLambda(0);
    public static final ComposablePreviewLambda compactSmallPreview = new ComposablePreviewLambda(1);
    public static final ComposablePreviewLambda expandedPreview = new ComposablePreviewLambda(2);
    /**
     * Selects the branch in invoke: 0 gives the medium compact preview, 1 the small compact
     * preview, and any other value the expanded preview.
     */
    public final int kind;

    public ComposablePreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Runs the body unless the low two bits of changed are 2 and the composer is
                // skipping. With changed 2 during a skipping pass, the whole group is skipped.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // traceEventStart is called only while tracing is active. The closing
                    // traceEventEnd is guarded by the same check, so starts and ends stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-532722293, changed, -1, "com.norledex.composeui.screens.ComposableSingletons$ComcibccomposeuiscreensDefaultGroupCompactWindowMediumKt.lambda$-532722293.<anonymous> (comcibccomposeuiscreensDefaultGroupCompactWindowMedium.kt:16)");
                    }
                    FullPageErrorScreenKt.PreviewFullScreenErrorContentMediumCompact(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(815952899, changed2, -1, "com.norledex.composeui.screens.ComposableSingletons$ComcibccomposeuiscreensDefaultGroupCompactWindowSmallKt.lambda$815952899.<anonymous> (comcibccomposeuiscreensDefaultGroupCompactWindowSmall.kt:15)");
                    }
                    FullPageErrorScreenKt.PreviewFullScreenErrorContentSmallCompact(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Reached for kind 2 and for any kind other than 0 and 1, because the constructor does
            // not limit the value. For example, new ComposablePreviewLambda(7) renders the
            // expanded preview.
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(158117657, changed3, -1, "com.norledex.composeui.screens.ComposableSingletons$ComcibccomposeuiscreensDefaultGroupExpandedWindowKt.lambda$158117657.<anonymous> (comcibccomposeuiscreensDefaultGroupExpandedWindow.kt:15)");
                    }
                    FullPageErrorScreenKt.PreviewFullScreenErrorContentExpanded(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
