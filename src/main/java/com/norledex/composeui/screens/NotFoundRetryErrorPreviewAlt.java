/*
 * Builds the same 404 retry error screen as NotFoundRetryErrorPreview, using its own trace key and
 * a ComposableDefaults built with 27 rather than 26 as the callback. One shared INSTANCE is used,
 * and no window size is passed.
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
public final class NotFoundRetryErrorPreviewAlt implements Function2 {
    public static final NotFoundRetryErrorPreviewAlt INSTANCE = new NotFoundRetryErrorPreviewAlt();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changed are 2 and the composer allows skipping;
        // changed 2 in a skipping pass jumps to the group end.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(617674623, changed, -1, "com.norledex.composeui.screens.ComposableSingletons$FullPageErrorScreenKt.lambda$617674623.<anonymous> (FullPageErrorScreen.kt:190)");
            }
            FullScreenErrorData fullScreenErrorData = new FullScreenErrorData("Error Title", "Something went wrong. Please try again.", "404", com.norledex.composeui.R.drawable.ic_alert_error, "Retry", WindowSizeClassKt.isTablet(composer, 0));
            composer.startReplaceGroup(1849434622);
            // The fixed-key replace group keeps the remembered slot stable, so the callback object
            // is built only while the slot is empty.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ComposableDefaults(27);
                composer.updateRememberedValue(remembered);
            }
            Function0 callback = (Function0) remembered;
            composer.endReplaceGroup();
            // The window size is passed as null, so this screen is not forced to the expanded size
            // used by the contact support variants.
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
