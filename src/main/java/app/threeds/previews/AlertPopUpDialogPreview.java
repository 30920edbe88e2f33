/*
 * Renders a sample alert pop-up dialog with fixed body text and a right-button label. Compose
 * calls invoke with the composer and its change flags, and the method either skips or builds the
 * dialog. It remembers the click callback so that later recompositions reuse the same instance.
 */
package app.threeds.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.threeds.ui.components.AlertPopUpDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.sysatec.previews.ButtonClickCallback;

public final class AlertPopUpDialogPreview implements Function2 {
    public static final AlertPopUpDialogPreview instance = new AlertPopUpDialogPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer also
        // reports that it may skip. In every other case the dialog is built.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1052976653, changed, -1, "com.norledex.threeds.ui.components.ComposableSingletons$AlertPopUpDialogKt.lambda$-1052976653.<anonymous> (AlertPopUpDialog.kt:99)");
            }

            Function0 function0;

            // The remembered callback lives inside this replace group, so startReplaceGroup and
            // endReplaceGroup must stay paired around the lookup and the store.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ButtonClickCallback(27);
                composer.updateRememberedValue(rememberedValue);
            }
            function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            AlertPopUpDialogKt.AlertPopUpDialog(null, "Some body text", null, "RightBtn", null, function0, composer, 199728, 21);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
