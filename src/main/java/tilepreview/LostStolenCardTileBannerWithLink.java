/*
 * Renders a lost or stolen card sample banner with the standard ghost-account icon, a message
 * formatted with the number 5 and a "more" link label. On each call it checks the change bitmask.
 * If work is needed, it resolves the theme colour and strings inside the composition, remembers
 * one click callback, and draws through TileBannerWithLink_T042LqI, passing true as its second
 * argument.
 */
package tilepreview;

import mirator.landing.composables.ActionLambda;
import ui.colors.ThemeColorsInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;
import com.norledex.composeui.components.tiles.BannerData;
import com.norledex.composeui.components.tiles.TileBannerKt;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LostStolenCardTileBannerWithLink implements Function2 {
    /**
     * Stateless singleton handed to composition hosts as a two-argument function.
     */
    public static final LostStolenCardTileBannerWithLink instance = new LostStolenCardTileBannerWithLink();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642811365, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$-642811365.<anonymous> (TileBanner.kt:349)");
            }
            // The colour is read from the current BankingTheme colours, so it follows whatever
            // theme the composer provides.
            long color = ThemeColorsInterop.getSurfaceVariant_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            BannerData data = new BannerData(Integer.valueOf(R.drawable.ic_ghost_account), null, StringResources_androidKt.stringResource(R.string.account_card_notification_banner_lost_stolen_card_message, new Object[]{5}, composer, 0), null, null, null, StringResources_androidKt.stringResource(R.string.label_quick_link_more, composer, 0), null);
            // Remember the click callback across recompositions
            composer.startReplaceGroup(1849434622);
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(10);
                composer.updateRememberedValue(onClick);
            }
            Function0 function = (Function0) onClick;
            // endReplaceGroup must follow startReplaceGroup on every path, including when the
            // value was already remembered, or the composer's group structure is left unbalanced.
            composer.endReplaceGroup();
            TileBannerKt.TileBannerWithLink_T042LqI(null, true, color, data, function, composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
