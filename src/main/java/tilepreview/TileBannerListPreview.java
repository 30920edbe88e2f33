/*
 * Renders a sample tile list with two entries, move money and plans and insights, each with its
 * quick action, label and icon. Invoke checks the change bitmask, then builds the list with
 * listOf, remembers a one-argument click callback from LambdaDispatcher(29), and passes the list
 * and callback to TileBannerList. The work is traced while tracing is active.
 */
package tilepreview;

import app.fendetro.callbacks.LambdaDispatcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;
import com.norledex.composeui.components.tiles.TileBannerListKt;
import com.norledex.composeui.components.tiles.TileContent;
import com.norledex.models.QuickActions;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileBannerListPreview implements Function2 {
    /**
     * Single shared instance; invoke reads all it needs from the composer.
     */
    public static final TileBannerListPreview instance = new TileBannerListPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1329438849, changed, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerListKt.lambda$-1329438849.<anonymous> (TileBannerList.kt:51)");
            }
            // Order in the list is kept: the move-money tile comes before the plans and insights
            // tile, and each TileContent ends with a null.
            List list = CollectionsKt.listOf((Object[]) new TileContent[]{new TileContent(QuickActions.MoveMoney, StringResources_androidKt.stringResource(R.string.label_quick_link_move_money, composer, 0), R.drawable.ic_quick_link_move_money, null), new TileContent(QuickActions.PlansInsight, StringResources_androidKt.stringResource(R.string.label_quick_links_my_plan_and_insights, composer, 0), R.drawable.ic_quick_links_my_plans_insights, null)});
            // Remember the tile click callback across recompositions
            composer.startReplaceGroup(1849434622);
            Object onTileClick = composer.rememberedValue();
            if (onTileClick == Composer.Companion.getEmpty()) {
                onTileClick = new LambdaDispatcher(29);
                composer.updateRememberedValue(onTileClick);
            }
            // Cast to Function1, so the stored callback takes one argument, not none as in the
            // single-banner files.
            Function1 function = (Function1) onTileClick;
            composer.endReplaceGroup();
            TileBannerListKt.TileBannerList(null, false, list, function, composer, 3072, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
