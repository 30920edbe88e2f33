/*
 * Renders a move-money sample banner with the move-money icon, the large chevron and the
 * move-money label. Invoke reads the change bitmask and the composer's skip state first. Only when
 * drawing is needed does it resolve the colour and strings, remember the click callback
 * ActionLambda(9), and call TileBanner_T042LqI, passing false as the second argument.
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

public final class MoveMoneyTileBanner implements Function2 {
    /**
     * Shared instance; invoke holds no state of its own.
     */
    public static final MoveMoneyTileBanner instance = new MoveMoneyTileBanner();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key -1933777499 and the label string name this lambda in trace output.
                ComposerKt.traceEventStart(-1933777499, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$-1933777499.<anonymous> (TileBanner.kt:270)");
            }
            long color = ThemeColorsInterop.getSurface_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            // Both drawable slots are set here: the move-money icon first and the large chevron
            // second.
            BannerData data = new BannerData(Integer.valueOf(R.drawable.ic_quick_link_move_money), Integer.valueOf(R.drawable.ic_tile_chevron_large), StringResources_androidKt.stringResource(R.string.label_quick_link_move_money, composer, 0), null, null, null, null, null);
            // Remember the click callback across recompositions
            composer.startReplaceGroup(1849434622);
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(9);
                composer.updateRememberedValue(onClick);
            }
            Function0 function = (Function0) onClick;
            composer.endReplaceGroup();
            // The remembered callback is passed as the fifth argument, so the banner sees the same
            // function object on every pass.
            TileBannerKt.TileBanner_T042LqI(null, false, color, data, function, composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
