/*
 * Renders a text-only TileBanner preview: when not skipped, it takes the theme's surface colour,
 * wraps a label string in a BannerData with no drawables, fetches a remembered ActionLambda
 * callback and calls TileBanner with true as its second argument, where the sibling banner
 * previews pass false. The single INSTANCE carries no state.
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

public final class TileBannerMoveMoneyPreview implements Function2 {

    public static final TileBannerMoveMoneyPreview INSTANCE;

    static {
        final TileBannerMoveMoneyPreview i = new TileBannerMoveMoneyPreview();
        INSTANCE = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Any changed value whose low two bits are not 2, or a composer that is not skipping,
        // forces the body to run.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1371385747, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$-1371385747.<anonymous> (TileBanner.kt:206)");
            }
            long surface_0d7_KjU = ThemeColorsInterop.getSurface_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            BannerData data = new BannerData(null, null, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.label_quick_link_move_money, composer, 0), null, null, null, null, null);
            // The remembered value is keyed by this group, so startReplaceGroup and
            // endReplaceGroup must stay balanced around the lookup.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Created only when the slot is still Empty, so TileBanner keeps receiving the same
            // callback object across recompositions.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionLambda(7);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, true, surface_0d7_KjU, data, function0, composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
