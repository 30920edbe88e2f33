/*
 * Compose content lambda for the session info popup. It keeps the title, message, dismiss action
 * and button label, and when invoked with a Composer and change flags it draws them through
 * InfoPopupDialogContent, or skips the group when nothing changed.
 */
package app.session.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import linkaccount.components.InfoPopupDialogContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Body of the session info popup card: the optional title, the message and one button that calls
 * onDismiss.
 */
public final class SessionPopupCardContent implements Function2 {
    public final String title;
    public final String message;
    public final Function0 onDismiss;
    public final String buttonLabel;

    public SessionPopupCardContent(String title, String message, Function0 onDismiss, String buttonLabel) {
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The low two bits equal to 2, with a composer that may skip, mean no input changed, so
        // the group is skipped. For example, $changed 2 while skipping goes to skipToGroupEnd, and
        // $changed 0 draws.
        if (($changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(969624346, $changed, -1,
                        "com.norledex.session.ui.views.InfoPopupDialog.<anonymous>.<anonymous> (InfoPopupDialog.kt:41)");
            }
            // The trailing 0 passes no change flags, so the inner composable compares its own
            // arguments.
            InfoPopupDialogContentKt.InfoPopupDialogContent(title, message, onDismiss, buttonLabel, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the content this group emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
