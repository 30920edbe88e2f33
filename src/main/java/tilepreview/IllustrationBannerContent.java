/*
 * Draws one illustration banner tile in Compose: a tint derived from the theme's illustration
 * colour via ThemeColorsInterop, a localized label, a fixed icon and a click handler kept across
 * recompositions. It is a stateless singleton lambda invoked with the composer and the changed
 * flags, and it returns Unit whether the tile is emitted or skipped.
 */
package tilepreview;

import mirator.landing.composables.ActionLambda;
import ui.colors.ThemeColorsInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;
import com.norledex.composeui.components.tiles.TileIllustrationBannerKt;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IllustrationBannerContent implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final IllustrationBannerContent INSTANCE = new IllustrationBannerContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // When the two low bits of the changed flags equal 2 (for example 6 & 3 = 2) and the
        // composer allows skipping, the previous output is kept and nothing is recomputed.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end are guarded by the same check, so events are recorded only while
            // tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(849293700, $changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileIllustrationBannerKt.lambda$849293700.<anonymous> (TileIllustrationBanner.kt:76)");
            }
            long tint = ThemeColorsInterop.getTeal_0d7_KjU(BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable).getIllustrationColor());
            String label = StringResources_androidKt.stringResource(R.string.label_quick_link_more, $composer, 0);
            int icon = R.drawable.ic_refer_and_earn;
            // The click handler is remembered so it is created only once per composition
            $composer.startReplaceGroup(1849434622);
            Object remembered = $composer.rememberedValue();
            // On the first pass the slot holds the Empty marker, so a new ActionLambda is stored.
            // Later passes return the stored one, which keeps the click handler's identity stable.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(18);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endReplaceGroup();
            TileIllustrationBannerKt.TileIllustrationBanner_8V94_ZQ(null, tint, label, icon, onClick, $composer, 24576, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
