/*
 * Renders the full-page error screen with a 404 code and a retry action through one shared
 * INSTANCE, without passing a window size. The error data carries a tablet flag read from the
 * current composition. The callback is remembered across recompositions.
 */
package com.norledex.composeui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.ComposableDefaults;
import com.norledex.composeui.utils.WindowSizeClassKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: FullPageErrorScreen.kt */
public final class NotFoundRetryErrorPreview implements Function2 {
    public static final NotFoundRetryErrorPreview INSTANCE = new NotFoundRetryErrorPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of changed are 2 and the composer is skipping, for
        // example changed 2 in a skipping pass.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1782126755, changed, -1, "com.norledex.composeui.screens.ComposableSingletons$FullPageErrorScreenKt.lambda$-1782126755.<anonymous> (FullPageErrorScreen.kt:172)");
            }
            FullScreenErrorData fullScreenErrorData = new FullScreenErrorData("Error Title", "Something went wrong. Please try again.", "404", com.norledex.composeui.R.drawable.ic_alert_error, "Retry", WindowSizeClassKt.isTablet(composer, 0));
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The ComposableDefaults callback is built only on the first composition, while the
            // slot is empty, and is reused afterwards.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ComposableDefaults(26);
                composer.updateRememberedValue(remembered);
            }
            Function0 callback = (Function0) remembered;
            composer.endReplaceGroup();
            // Both the first argument and the window size are null here, unlike the expanded
            // variants, so the screen gets no explicit window size.
            FullPageErrorScreenKt.FullScreenErrorScreen(null, null, fullScreenErrorData, callback, composer, 3072, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
