/*
 * Renders a move-money sample banner with no icon in the first slot, only the ic_tile_chevron
 * drawable in the second slot, and the move-money label as text. Invoke reads the theme surface
 * colour, builds the BannerData, keeps one remembered ActionLambda(15) in the composer and passes
 * them to TileBanner_T042LqI, unless the change bitmask and composer allow the whole group to be
 * skipped.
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

public final class MoveMoneyChevronTileBanner implements Function2 {
    public static final MoveMoneyChevronTileBanner instance = new MoveMoneyChevronTileBanner();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Any changed value whose low two bits are not 2, such as 0, 1 or 3, forces the banner to
        // be drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1917658398, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$1917658398.<anonymous> (TileBanner.kt:229)");
            }
            // Uses the plain surface colour from the theme rather than the surface variant.
            long color = ThemeColorsInterop.getSurface_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            // The first BannerData slot is null; only the second carries a drawable id.
            BannerData data = new BannerData(null, Integer.valueOf(R.drawable.ic_tile_chevron), StringResources_androidKt.stringResource(R.string.label_quick_link_move_money, composer, 0), null, null, null, null, null);
            // Remember the click callback across recompositions
            composer.startReplaceGroup(1849434622);
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(15);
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
