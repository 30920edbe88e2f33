/*
 * Draws a preview of a debit link-account card that adds a mini card image and a content slot to
 * the basic card. The mini card id comes from getMiniCard for one fixed art value, the click
 * callback is remembered once in its composition slot, and the content slot is a shared lambda
 * taken from the card's composable singletons. When the composer reports nothing to redo, the
 * group is skipped instead.
 */
package linkaccount.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.utils.AccountCardComponentUtilsKt;
import com.norledex.linkaccount.ui.components.ComposableSingletons$LinkAccountCardKt;
import com.norledex.linkaccount.ui.components.LinkAccountCardKt;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkAccountDebitCardPreview implements Function2 {
    public static final LinkAccountDebitCardPreview INSTANCE = new LinkAccountDebitCardPreview();

    public LinkAccountDebitCardPreview() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(260740413, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$LinkAccountCardKt.lambda$260740413.<anonymous> (LinkAccountCard.kt:135)");
            }
            // getMiniCard maps the art constant to an Integer id; this lookup runs on every
            // rendering pass and is not remembered.
            Integer miniCard = AccountCardComponentUtilsKt.getMiniCard(AccountMiniCardArt.DepositCibcRetail);
            int placeholderIcon = com.norledex.composeui.R.drawable.ic_fantastic_placeholder;
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new org.jetbrains.compose.resources.c(13);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // Unlike the empty and mini card previews, a non-null content lambda is passed as the
            // ninth argument.
            LinkAccountCardKt.LinkAccountCard(null, miniCard, "Debit_Card", "1234 1234 1234 1234", "List Label", null, placeholderIcon, onClick, ComposableSingletons$LinkAccountCardKt.INSTANCE.getLambda$1771211149$linkaccount_cibcRelease(), composer, 113274240, 33);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
