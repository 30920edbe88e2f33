/*
 * Composes a preview of TileBannerList with three quick-action tiles. The Compose runtime calls
 * invoke with a composer and change flags. When nothing changed, the body is skipped. Otherwise it
 * builds the tile list, fetches a click callback cached in the composer, and hands both to
 * TileBannerList. The class holds no state of its own, since the cached callback lives in the
 * composer's slots, so one shared instance serves every caller.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.tiles.TileBannerListKt;
import com.norledex.composeui.components.tiles.TileContent;
import com.norledex.models.QuickActions;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileBannerListThreeTilesPreview implements Function2 {
    /**
     * Shared instance; the class declares no other fields, so reusing it across compositions
     * carries no state between them.
     */
    public static final TileBannerListThreeTilesPreview instance = new TileBannerListThreeTilesPreview();
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changed).intValue();
        // Skipping needs both conditions: the low two bits of the flags must equal 2, and the
        // composer must allow skipping. For example, flags 2 while recomposing skip the whole
        // body, while flags 0 or 3 always run it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start here and the trace end at the close of this branch use the same
            // guard, so every started event is also ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-664105339, intValue, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileBannerListKt.lambda$-664105339.<anonymous> (TileBannerList.kt:93)");
            }
            // Labels are read through the composer, so they come from the current resources. List
            // order sets tile order: move money, plans and insights, then more.
            List listOf = CollectionsKt.listOf(new TileContent(QuickActions.MoveMoney, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.label_quick_link_move_money, composer, 0), com.norledex.composeui.R.drawable.ic_quick_link_move_money, null), new TileContent(QuickActions.PlansInsight, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.label_quick_links_my_plan_and_insights, composer, 0), com.norledex.composeui.R.drawable.ic_quick_links_my_plans_insights, null), new TileContent(QuickActions.More, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.label_quick_link_more, composer, 0), com.norledex.composeui.R.drawable.ic_nav_more, null));
            // The replace group gives the remembered slot a fixed key. The start and end calls
            // must stay paired around the lookup.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel is seen only on the first pass, so the callback is created once
            // and the same object comes back on every later recomposition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new QuickActionLambda(2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // TileBannerList emits into this same composer, inside the trace span opened above.
            TileBannerListKt.TileBannerList(null, false, listOf, function1, composer, 3072, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skip path and the render path, as the function type
        // requires a result.
        return Unit.INSTANCE;
    }
}
