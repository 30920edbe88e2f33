/*
 * Draws a preview of a link-account card with a title, a sample card number, a list label and the
 * placeholder icon, and passes null for modifier, mini card, description and content slot. The
 * click callback is created once and then kept in the composition, and the whole body is skipped
 * when the composer reports nothing to redo.
 */
package linkaccount.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.linkaccount.ui.components.LinkAccountCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkAccountCardEmptyPreview implements Function2 {
    public static final LinkAccountCardEmptyPreview INSTANCE = new LinkAccountCardEmptyPreview();

    public LinkAccountCardEmptyPreview() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1170898630, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$LinkAccountCardKt.lambda$1170898630.<anonymous> (LinkAccountCard.kt:121)");
            }
            // Drawable resource id passed as the card's placeholder icon argument.
            int placeholderIcon = com.norledex.composeui.R.drawable.ic_fantastic_placeholder;
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // Creates the click callback only when the slot is empty, so recompositions reuse the
            // stored instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new org.jetbrains.compose.resources.c(12);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            LinkAccountCardKt.LinkAccountCard(null, null, "Card_Title", "1234 1234 1234 1234", "List Label", null, placeholderIcon, onClick, null, composer, 12610944, 291);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
