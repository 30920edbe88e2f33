/*
 * Fills the action slot of a rich tooltip. If the caller supplied a composable action, that action
 * is drawn; otherwise a default more-options drawable is shown in its place. A null action is the
 * only trigger for the fallback, and the local unit variable records which path was taken.
 */
package com.norledex.composeui.components.tooltip;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipOptionalActionSlot implements Function2 {
    /**
     * Nullable; null selects the default icon.
     */
    public final Function2 $action;

    public TooltipOptionalActionSlot(Function2 action) {
        this.$action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped when the low two bits of the flags equal 2 and the composer allows
        // skipping. For example, flags 2 can skip, while 0, 1 or 3 always run the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(683745696, intValue, -1,
                        "com.norledex.composeui.components.tooltip.AdvancedRichTooltip.<anonymous> (AdvancedRichTooltip.kt:140)");
            }
            // The replace group wraps only the optional action call, so its contents differ
            // depending on whether action is null.
            composer.startReplaceGroup(-50381816);
            Function2 action = this.$action;
            Unit unit;
            if (action == null) {
                unit = null;
            } else {
                // The action is invoked with flags 0, so this slot passes it no change
                // information.
                action.invoke(composer, 0);
                unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // No custom action supplied: show the default more-options icon
            if (unit == null) {
                // The painter is loaded from the drawable resource on each composition that
                // reaches this branch, and is passed with a null content description.
                ImageKt.Image(PainterResources_androidKt.painterResource(com.norledex.composeui.R.drawable.ic_more_options_menu,
                        composer, 0), null, null, null, null, 0.0F, null, composer, 48, 124);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
