/*
 * Draws the popup card's body as a composable lambda. Compose calls invoke with the Composer and
 * the changed flags. invoke either emits InfoPopupDialogContent with the four fields captured at
 * construction, or skips the group.
 */
package linkaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import linkaccount.components.InfoPopupDialogContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Body of the link-account info popup card: the optional title, the message and one button that
 * calls onDismiss.
 */
public final class LinkAccountPopupCardContent implements Function2 {
    public final String title;
    public final String message;
    public final Function0 onDismiss;
    public final String buttonLabel;

    public LinkAccountPopupCardContent(String title, String message, Function0 onDismiss, String buttonLabel) {
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The content is skipped only when the low two bits of $changed equal 2 and the composer
        // allows skipping. In every other case it is emitted again.
        if (($changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(382035917, $changed, -1,
                        "com.norledex.linkaccount.ui.components.InfoPopupDialog.<anonymous>.<anonymous> (InfoPopupDialog.kt:43)");
            }
            // The trailing 0 passes no changed flags for the four arguments.
            InfoPopupDialogContentKt.InfoPopupDialogContent(title, message, onDismiss, buttonLabel, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the group's earlier output.
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
