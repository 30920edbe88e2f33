/*
 * Renders one sample lost or stolen card banner with the large ghost-account icon, a formatted
 * message and a "more" link label. Invoke takes a Composer and a change bitmask, then either skips
 * the group or builds a BannerData from the theme colour and string resources, remembers one click
 * callback, and passes both to TileBannerWithLink_T042LqI.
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

public final class LostStolenCardLargeIconTileBannerWithLink implements Function2 {
    public static final LostStolenCardLargeIconTileBannerWithLink instance = new LostStolenCardLargeIconTileBannerWithLink();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Changed 2 gives 2 & 3 = 2, so the group is skipped when the composer allows it; changed
        // 3 gives 3, and the banner is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-948445894, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$-948445894.<anonymous> (TileBanner.kt:364)");
            }
            long color = ThemeColorsInterop.getSurfaceVariant_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            // The message is formatted with the one argument 5, and the seventh slot holds the
            // label_quick_link_more text.
            BannerData data = new BannerData(Integer.valueOf(R.drawable.ic_ghost_account_large), null, StringResources_androidKt.stringResource(R.string.account_card_notification_banner_lost_stolen_card_message, new Object[]{5}, composer, 0), null, null, null, StringResources_androidKt.stringResource(R.string.label_quick_link_more, composer, 0), null);
            // Remember the click callback across recompositions
            composer.startReplaceGroup(1849434622);
            Object onClick = composer.rememberedValue();
            // Composer.Empty comes back only before this group stores a value, so ActionLambda(11)
            // is built once and reused on later passes.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(11);
                composer.updateRememberedValue(onClick);
            }
            Function0 function = (Function0) onClick;
            composer.endReplaceGroup();
            TileBannerKt.TileBannerWithLink_T042LqI(null, false, color, data, function, composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
