/*
 * Draws a preview of the info popup dialog with no title, a short placeholder body text and an OK
 * button. Each call either skips the group when the composer reports nothing to redo, or resolves
 * the body string, looks up or creates a remembered confirm callback and calls InfoPopupDialog,
 * with trace events around that work only while tracing is active.
 */
package linkaccount.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.linkaccount.ui.components.InfoPopupDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoPopupPlaceholderPreview implements Function2 {
    public static final InfoPopupPlaceholderPreview INSTANCE = new InfoPopupPlaceholderPreview();

    public InfoPopupPlaceholderPreview() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1119389805, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$InfoPopupDialogKt.lambda$-1119389805.<anonymous> (InfoPopupDialog.kt:100)");
            }
            String content = StringResources_androidKt.stringResource(com.norledex.linkaccount.R.string.placeholder_content_short, composer, 0);
            // The replace group brackets the remember lookup so the cached callback is found at
            // the same slot on every recomposition; start and end must stay paired.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // Empty means first composition: a new callback is built and stored, and later passes
            // reuse that same instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new org.jetbrains.compose.resources.c(8);
                composer.updateRememberedValue(remembered);
            }
            Function0 onConfirm = (Function0) remembered;
            composer.endReplaceGroup();
            InfoPopupDialogKt.InfoPopupDialog(null, null, content, "OK", onConfirm, composer, 27648, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
