/*
 * Renders one fixed full-page error screen: expanded window size, a 500 code, a contact support
 * action and a tablet flag read from the current composition. A single shared INSTANCE serves
 * every call. Each call either skips or rebuilds the screen, and the callback is kept in
 * composition memory across recompositions.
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
public final class ActionAccountsBottomSheet implements Function2 {
    public static final ActionAccountsBottomSheet INSTANCE = new ActionAccountsBottomSheet();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, changed 2 in a skipping pass goes to skipToGroupEnd, while
        // changed 0 or 3 runs the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1196217109, changed, -1, "com.norledex.composeui.screens.ComposableSingletons$FullPageErrorScreenKt.lambda$-1196217109.<anonymous> (FullPageErrorScreen.kt:227)");
            }
            WindowSize windowSize = WindowSize.Expanded;
            FullScreenErrorData fullScreenErrorData = new FullScreenErrorData("Error Title", "Something went wrong. Please try again.", "500", com.norledex.composeui.R.drawable.ic_alert_error, "Contact Support", WindowSizeClassKt.isTablet(composer, 0));
            composer.startReplaceGroup(1849434622);
            // The callback is created only while the slot holds the empty marker. It is then
            // stored, so later recompositions pass the same object to the screen.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ComposableDefaults(25);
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
