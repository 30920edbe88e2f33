/*
 * Renders a plans-and-insights sample banner with its own icon, the small chevron and the my plan
 * and insights label, on the surface-variant colour. Invoke checks the change bitmask, then builds
 * the BannerData from theme and string resources and remembers one ActionLambda(12) click
 * callback. It passes all of this to TileBanner_T042LqI with true as its second argument.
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

public final class PlansInsightsTileBanner implements Function2 {
    /**
     * Invoke keeps no state, so this single instance is reused for every call.
     */
    public static final PlansInsightsTileBanner instance = new PlansInsightsTileBanner();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed 2 and a skipping composer, the call does nothing else; every other case
        // goes on to draw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1175956927, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$1175956927.<anonymous> (TileBanner.kt:289)");
            }
            long color = ThemeColorsInterop.getSurfaceVariant_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            BannerData data = new BannerData(Integer.valueOf(R.drawable.ic_quick_links_my_plans_insights), Integer.valueOf(R.drawable.ic_tile_chevron), StringResources_androidKt.stringResource(R.string.label_quick_links_my_plan_and_insights, composer, 0), null, null, null, null, null);
            // Remember the click callback across recompositions
            composer.startReplaceGroup(1849434622);
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                // Only the first pass stores this object; updateRememberedValue puts it in the
                // composer slot that rememberedValue reads next time.
                onClick = new ActionLambda(12);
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
