/*
 * Draws the same two-tile quick link grid as QuickLinksGridPreview, as a composable function
 * object called with a Composer and a change mask. The move money and plans and insights tiles are
 * built from resources on each run. NonLazyGridKt receives theme padding, the gap, the tile count
 * and a remembered lambda. That lambda wraps the list in TileGridPreviewContent instead of
 * TileGridItemContent, which is the only difference in the cell content. Callers share a single
 * INSTANCE.
 */
package com.norledex.composeui.components;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.tiles.TileContent;
import com.norledex.composeui.interop.PaddingKt;
import com.norledex.models.QuickActions;
import com.norledex.theme.ThemeKt;
import ui.colors.ThemeSpacingInterop;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Sample grid with the move-money and plans-and-insights quick link tiles.
public final class QuickLinksGridSample implements Function2 {
    /**
     * Holds no fields, because every input comes from the call arguments, so sharing one instance
     * is enough.
     */
    public static final QuickLinksGridSample INSTANCE = new QuickLinksGridSample();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips to the group end only when the change mask's low two bits are 2 and the composer
        // is skipping; otherwise it rebuilds the grid.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(122603450, changed, -1, "com.norledex.composeui.components.ComposableSingletons$NonLazyGridKt.lambda$122603450.<anonymous> (NonLazyGrid.kt:99)");
            }
            // The labels come from stringResource calls that use the current composer, so they
            // must run inside this composable call.
            List tiles = CollectionsKt.listOf(new TileContent[]{
                    new TileContent(QuickActions.MoveMoney, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.label_quick_link_move_money, composer, 0), com.norledex.composeui.R.drawable.ic_quick_link_move_money, null, 8, null),
                    new TileContent(QuickActions.PlansInsight, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.label_quick_links_my_plan_and_insights, composer, 0), com.norledex.composeui.R.drawable.ic_quick_links_my_plans_insights, null, 8, null)
            });
            // Padding and gap come from the size 8 and size 3 references of the generic spacing,
            // and the item count is tiles.size(), so adding a tile to the list also raises the
            // count passed to the grid.
            NonLazyGridKt.NonLazyGrid_hGBTI10(PaddingKt.padding_3ABfNKs(Modifier.Companion, ThemeSpacingInterop.getSizeRef8_D9Ej5fM(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric())), 2, tiles.size(), ThemeSpacingInterop.getSizeRef3_D9Ej5fM(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric()), (Function3) ComposableLambdaKt.rememberComposableLambda(1093938825, true, new TileGridPreviewContent(tiles), composer, 54), composer, 24624, 0);
            // The trace end event is sent only when tracing is active, which matches the
            // conditional start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
