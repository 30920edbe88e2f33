/*
 * Composes a preview of a single TileIcon for the move money action. When not skipped, it builds a
 * theme-based modifier and resolves the label. It wraps action, label and icon in a TileContent,
 * fetches a click callback remembered in the composer, and passes all of them to TileIcon. Icon
 * and label are given both directly and inside the TileContent, so both must be changed together
 * to keep them consistent.
 */
package tilepreview;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.tiles.TileContent;
import com.norledex.composeui.components.tiles.TileIconKt;
import com.norledex.models.QuickActions;

import themeutil.ThemeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileIconSinglePreview implements Function2 {
    /**
     * Shared instance; the class keeps no fields besides this one.
     */
    public static final TileIconSinglePreview instance = new TileIconSinglePreview();
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changed).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer is skipping.
        // Flags 2 reuse the previous output, while flags 0 build the tile.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2052294258, intValue, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileIconKt.lambda$-2052294258.<anonymous> (TileIcon.kt:129)");
            }
            // The modifier is built by ThemeModifiers from the current MaterialTheme and the base
            // Modifier, read through the composer.
            Modifier modifier = ThemeModifiers.themedModifier(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable, Modifier.Companion);
            int iconRes = com.norledex.composeui.R.drawable.ic_quick_links_my_plans_insights;
            int labelRes = com.norledex.composeui.R.string.label_quick_link_move_money;
            // The same label resource is resolved twice, here for the direct text argument and
            // again inside TileContent, so both hold equal strings. Changing labelRes updates
            // both.
            String stringResource = StringResources_androidKt.stringResource(labelRes, composer, 0);
            // Uses the same iconRes as the direct icon argument, so the two stay in step.
            TileContent tileContent = new TileContent(QuickActions.MoveMoney, StringResources_androidKt.stringResource(labelRes, composer, 0), iconRes, null);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Empty is seen only on the first composition, so the callback with argument 3 is
            // created once and reused afterwards.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new QuickActionLambda(3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The modifier, icon, text, content and callback come from above; the two nulls leave
            // those parameters unset.
            TileIconKt.TileIcon(modifier, false, iconRes, stringResource, tileContent, null, null, function1, composer, 12779568, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skip path and the render path.
        return Unit.INSTANCE;
    }
}
