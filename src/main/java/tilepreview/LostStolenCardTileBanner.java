/*
 * Renders one sample lost or stolen card banner with the standard ghost-account icon and a
 * formatted message but no link text. Invoke is driven by a Composer and a change bitmask: it
 * skips when allowed, otherwise reads the surface-variant colour, builds the BannerData, remembers
 * a click callback and calls TileBanner_T042LqI, all bracketed by trace events when tracing runs.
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

public final class LostStolenCardTileBanner implements Function2 {
    /**
     * One shared instance is enough because invoke keeps nothing between calls.
     */
    public static final LostStolenCardTileBanner instance = new LostStolenCardTileBanner();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The start is emitted only while tracing is active, and the matching end below
                // repeats that check so starts and ends stay paired.
                ComposerKt.traceEventStart(1816189462, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$1816189462.<anonymous> (TileBanner.kt:320)");
            }
            long color = ThemeColorsInterop.getSurfaceVariant_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            BannerData data = new BannerData(Integer.valueOf(R.drawable.ic_ghost_account), null, StringResources_androidKt.stringResource(R.string.account_card_notification_banner_lost_stolen_card_message, new Object[]{5}, composer, 0), null, null, null, null, null);
            // Remember the click callback across recompositions
            composer.startReplaceGroup(1849434622);
            Object onClick = composer.rememberedValue();
            // The callback object is stored in composer slots, so the banner receives the same
            // ActionLambda(14) on each recomposition instead of a new one.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(14);
                composer.updateRememberedValue(onClick);
            }
            Function0 function = (Function0) onClick;
            composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, true, color, data, function, composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
