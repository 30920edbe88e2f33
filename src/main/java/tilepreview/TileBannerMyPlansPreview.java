/*
 * Renders a TileBanner preview with a leading icon, a chevron drawable and a label on the
 * surface-variant colour. Each invoke skips when Compose allows it; otherwise it builds the
 * BannerData, reuses a remembered ActionLambda callback inside a replace group and calls
 * TileBanner, wrapping the work in trace events only while tracing is on.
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

public final class TileBannerMyPlansPreview implements Function2 {

    /**
     * Assigned in the static initializer, so the stateless lambda exists once per class load.
     */
    public static final TileBannerMyPlansPreview INSTANCE;

    static {
        final TileBannerMyPlansPreview i = new TileBannerMyPlansPreview();
        INSTANCE = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose's skip test: the low two bits of changed must equal 2 and the composer must
        // report skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1433110434, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerKt.lambda$-1433110434.<anonymous> (TileBanner.kt:301)");
            }
            long surfaceVariant_0d7_KjU = ThemeColorsInterop.getSurfaceVariant_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            // Both drawable slots are filled here, unlike the other banner previews; the string
            // has no format arguments and the remaining five slots are null.
            BannerData data = new BannerData(Integer.valueOf(com.norledex.composeui.R.drawable.ic_quick_links_my_plans_insights), Integer.valueOf(com.norledex.composeui.R.drawable.ic_tile_chevron_large), StringResources_androidKt.stringResource(com.norledex.composeui.R.string.label_quick_links_my_plan_and_insights, composer, 0), null, null, null, null, null);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionLambda(8);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The callback passed here is the remembered instance, so recomposition does not hand
            // TileBanner a new object.
            TileBannerKt.TileBanner_T042LqI(null, false, surfaceVariant_0d7_KjU, data, function0, composer, 24624, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
