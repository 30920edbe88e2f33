/*
 * Draws a preview of the info popup dialog with the fixed title "Title Text", the short
 * placeholder body and an OK button. It follows the same skip, remember and trace steps as the
 * untitled placeholder preview.
 */
package linkaccount.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.linkaccount.ui.components.InfoPopupDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoPopupTitlePreview implements Function2 {
    public static final InfoPopupTitlePreview INSTANCE = new InfoPopupTitlePreview();

    public InfoPopupTitlePreview() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Renders unless both the low two bits of changed equal 2 and the composer allows
        // skipping; e.g. changed 2 with skipping on skips, while changed 0 always renders.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1695893286, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$InfoPopupDialogKt.lambda$1695893286.<anonymous> (InfoPopupDialog.kt:87)");
            }
            String content = StringResources_androidKt.stringResource(com.norledex.linkaccount.R.string.placeholder_content_short, composer, 0);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // Only the first composition creates and stores the confirm callback; recompositions
            // read back the same object.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new org.jetbrains.compose.resources.c(10);
                composer.updateRememberedValue(remembered);
            }
            Function0 onConfirm = (Function0) remembered;
            composer.endReplaceGroup();
            // Unlike the placeholder preview, a title string is passed as the second argument.
            InfoPopupDialogKt.InfoPopupDialog(null, "Title Text", content, "OK", onConfirm, composer, 27696, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
