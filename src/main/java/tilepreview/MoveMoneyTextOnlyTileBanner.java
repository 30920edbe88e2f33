/*
 * Renders the plainest move-money sample banner: both drawable slots are null and only the
 * move-money label is set. Invoke either skips its group or resolves the surface colour and label
 * through the composer, remembers one click callback and passes everything to TileBanner_T042LqI.
 * Start and end trace events surround the work while tracing is on.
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

public final class MoveMoneyTextOnlyTileBanner implements Function2 {
    /**
     * Stateless shared instance used as a two-argument composable function.
     */
    public static final MoveMoneyTextOnlyTileBanner instance = new MoveMoneyTextOnlyTileBanner();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2029646638, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$2029646638.<anonymous> (TileBanner.kt:214)");
            }
            long color = ThemeColorsInterop.getSurface_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            // Only the third BannerData argument is filled; all seven others are null.
            BannerData data = new BannerData(null, null, StringResources_androidKt.stringResource(R.string.label_quick_link_move_money, composer, 0), null, null, null, null, null);
            // Remember the click callback across recompositions
            composer.startReplaceGroup(1849434622);
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(16);
                composer.updateRememberedValue(onClick);
            }
            Function0 function = (Function0) onClick;
            // Ends the group opened by startReplaceGroup whether or not a new callback was stored.
            composer.endReplaceGroup();
            TileBannerKt.TileBanner_T042LqI(null, false, color, data, function, composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Kotlin's Function2 contract needs an object back, and a Unit-returning lambda returns
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
