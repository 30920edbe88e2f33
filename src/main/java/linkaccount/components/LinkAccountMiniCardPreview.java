/*
 * Draws a preview of a link-account card showing a mini card image alongside the title, sample
 * number, list label and placeholder icon, with no description or content slot. On each pass it
 * either skips when the composer reports nothing to redo, or resolves the icon and mini card,
 * fetches or creates the remembered click callback and calls LinkAccountCard inside trace markers
 * that only fire while tracing is on.
 */
package linkaccount.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.utils.AccountCardComponentUtilsKt;
import com.norledex.linkaccount.ui.components.LinkAccountCardKt;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkAccountMiniCardPreview implements Function2 {
    public static final LinkAccountMiniCardPreview INSTANCE = new LinkAccountMiniCardPreview();

    public LinkAccountMiniCardPreview() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-311537428, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$LinkAccountCardKt.lambda$-311537428.<anonymous> (LinkAccountCard.kt:106)");
            }
            int placeholderIcon = com.norledex.composeui.R.drawable.ic_fantastic_placeholder;
            Integer miniCard = AccountCardComponentUtilsKt.getMiniCard(AccountMiniCardArt.DepositCibcRetail);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The callback is built and stored only on first composition, so every later pass gets
            // the identical object back.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new org.jetbrains.compose.resources.c(11);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // Differs from the empty card preview only in passing the mini card id and a different
            // trailing flags value.
            LinkAccountCardKt.LinkAccountCard(null, miniCard, "Card_Title", "1234 1234 1234 1234", "List Label", null, placeholderIcon, onClick, null, composer, 12610944, 289);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
