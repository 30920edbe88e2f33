/*
 * Draws a fixed grid of two quick link tiles, move money and plans and insights, as a composable
 * function object called with a Composer and a change mask. On each run it builds the tile list
 * from string and drawable resources. It then passes that list to NonLazyGridKt together with
 * padding and gap sizes taken from the theme, and a remembered lambda that wraps the list in
 * TileGridItemContent. A single shared INSTANCE is exposed.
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
public final class QuickLinksGridPreview implements Function2 {
    /**
     * Holds no state of its own, because every call reads what it needs from the Composer it is
     * given, so one instance can serve any caller.
     */
    public static final QuickLinksGridPreview INSTANCE = new QuickLinksGridPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the change mask equal 2 and the composer allows
        // skipping; in that case skipToGroupEnd keeps the earlier output.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1587298623, changed, -1, "com.norledex.composeui.components.ComposableSingletons$NonLazyGridKt.lambda$-1587298623.<anonymous> (NonLazyGrid.kt:133)");
            }
            // Labels are looked up through stringResource on every run, so they follow the current
            // resources; the list size later gives the grid its item count of 2.
            List tiles = CollectionsKt.listOf(new TileContent[]{
                    new TileContent(QuickActions.MoveMoney, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.label_quick_link_move_money, composer, 0), com.norledex.composeui.R.drawable.ic_quick_link_move_money, null, 8, null),
                    new TileContent(QuickActions.PlansInsight, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.label_quick_links_my_plan_and_insights, composer, 0), com.norledex.composeui.R.drawable.ic_quick_links_my_plans_insights, null, 8, null)
            });
            // Outer padding uses the size 8 reference of the generic spacing, and the gap argument
            // uses its size 3 reference; the tile lambda is remembered under a fixed key so the
            // composer can keep it across recompositions.
            NonLazyGridKt.NonLazyGrid_hGBTI10(PaddingKt.padding_3ABfNKs(Modifier.Companion, ThemeSpacingInterop.getSizeRef8_D9Ej5fM(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric())), 2, tiles.size(), ThemeSpacingInterop.getSizeRef3_D9Ej5fM(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric()), (Function3) ComposableLambdaKt.rememberComposableLambda(584245522, true, new TileGridItemContent(tiles), composer, 54), composer, 24624, 0);
            // The trace end event is sent only when tracing is active, which keeps it paired with
            // the start event above.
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
