/*
 * Renders a full-page error screen with an expanded window size, a 500 code and a contact support
 * action, through one shared INSTANCE. The body runs only when recomposition is needed. It builds
 * the error data with a tablet flag from the current composition and passes a callback that is
 * created once, then reused.
 */
package com.norledex.composeui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.ComposableDefaults;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: FullPageErrorScreen.kt */
public final class ExpandedContactSupportErrorPreview implements Function2 {
    public static final ExpandedContactSupportErrorPreview INSTANCE = new ExpandedContactSupportErrorPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed 2 while the composer is skipping, the body is skipped; any other value in
        // the low two bits makes it run.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(781926752, changed, -1, "com.norledex.composeui.screens.ComposableSingletons$FullPageErrorScreenKt.lambda$781926752.<anonymous> (FullPageErrorScreen.kt:208)");
            }
            WindowSize windowSize = WindowSize.Expanded;
            FullScreenErrorData fullScreenErrorData = new FullScreenErrorData("Error Title", "Something went wrong. Please try again.", "500", com.norledex.composeui.R.drawable.ic_alert_error, "Contact Support", WindowSizeClassKt.isTablet(composer, 0));
            // The replace group with a fixed key scopes the remembered callback, so
            // rememberedValue reads the same slot on every recomposition. The ComposableDefaults
            // object is built only while that slot is empty.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ComposableDefaults(28);
                composer.updateRememberedValue(remembered);
            }
            Function0 callback = (Function0) remembered;
            composer.endReplaceGroup();
            FullPageErrorScreenKt.FullScreenErrorScreen(null, windowSize, fullScreenErrorData, callback, composer, 3120, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
