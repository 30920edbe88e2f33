/*
 * Renders one TileBanner preview: unless the composer may skip, it reads the surface-variant theme
 * colour, builds a BannerData with an icon and a formatted message, fetches a remembered click
 * callback and hands all of it to TileBanner. Holding no state, it is shared through INSTANCE.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import ui.colors.ThemeColorsInterop;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import mirator.landing.composables.ActionLambda;

import com.norledex.composeui.components.tiles.BannerData;
import com.norledex.composeui.components.tiles.TileBannerKt;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TileBannerLostStolenPreview implements Function2 {

    public static final TileBannerLostStolenPreview INSTANCE;

    static {
        final TileBannerLostStolenPreview i = new TileBannerLostStolenPreview();
        INSTANCE = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example changed 6 gives 6 & 3 = 2 and skips, while 3 recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-118016937, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$-118016937.<anonymous> (TileBanner.kt:331)");
            }
            long surfaceVariant_0d7_KjU = ThemeColorsInterop.getSurfaceVariant_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            // The integer 5 fills the message string's format argument; only the first and third
            // BannerData slots are set.
            BannerData data = new BannerData(Integer.valueOf(com.norledex.composeui.R.drawable.ic_ghost_account_large), null, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.account_card_notification_banner_lost_stolen_card_message, new Object[]{Integer.valueOf(5)}, composer, 0), null, null, null, null, null);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The slot holds the Empty marker on first composition, so an ActionLambda built with
            // 6 is stored once and reused on each recomposition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionLambda(6);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, false, surfaceVariant_0d7_KjU, data, function0, composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
