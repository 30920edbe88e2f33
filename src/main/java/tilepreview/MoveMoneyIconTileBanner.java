/*
 * Renders a move-money sample banner that fills both drawable slots, the move-money icon and the
 * small chevron, plus the move-money label. The Composer passed to invoke supplies the theme
 * colour, the string and the remembered click callback, and TileBanner_T042LqI then draws the
 * result. Only skipToGroupEnd runs when the change bitmask and composer say the group can be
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

public final class MoveMoneyIconTileBanner implements Function2 {
    /**
     * The single shared instance works because invoke reads everything it needs from its
     * arguments.
     */
    public static final MoveMoneyIconTileBanner instance = new MoveMoneyIconTileBanner();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // skipToGroupEnd moves the composer past this group's content unchanged, so the output
        // from the previous composition is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(428900, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$428900.<anonymous> (TileBanner.kt:258)");
            }
            long color = ThemeColorsInterop.getSurface_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            BannerData data = new BannerData(Integer.valueOf(R.drawable.ic_quick_link_move_money), Integer.valueOf(R.drawable.ic_tile_chevron), StringResources_androidKt.stringResource(R.string.label_quick_link_move_money, composer, 0), null, null, null, null, null);
            // Remember the click callback across recompositions
            composer.startReplaceGroup(1849434622);
            // A stored value from an earlier pass is reused as is; only a first pass stores the
            // new ActionLambda(17).
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(17);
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
