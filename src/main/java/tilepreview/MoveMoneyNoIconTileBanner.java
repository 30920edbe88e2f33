/*
 * Renders a move-money sample banner whose first drawable slot is empty and whose second holds the
 * large chevron, with the move-money label. Invoke checks the change bitmask, resolves the theme
 * surface colour and string resources in the composition, and remembers a click callback once. It
 * then calls TileBanner_T042LqI with false as its second argument.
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

public final class MoveMoneyNoIconTileBanner implements Function2 {
    /**
     * Keeps no fields, so one instance covers every composition that uses it.
     */
    public static final MoveMoneyNoIconTileBanner instance = new MoveMoneyNoIconTileBanner();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1443632415, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$1443632415.<anonymous> (TileBanner.kt:240)");
            }
            long color = ThemeColorsInterop.getSurface_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            // Strings come from stringResource with the composer, so they follow the configuration
            // in effect for that composition.
            BannerData data = new BannerData(null, Integer.valueOf(R.drawable.ic_tile_chevron_large), StringResources_androidKt.stringResource(R.string.label_quick_link_move_money, composer, 0), null, null, null, null, null);
            // Remember the click callback across recompositions
            composer.startReplaceGroup(1849434622);
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                // ActionLambda(13) is built only when the slot still holds Composer.Empty, which
                // keeps the callback identity stable across redraws.
                onClick = new ActionLambda(13);
                composer.updateRememberedValue(onClick);
            }
            Function0 function = (Function0) onClick;
            composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, false, color, data, function, composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
