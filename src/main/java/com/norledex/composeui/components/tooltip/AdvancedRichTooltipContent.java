/*
 * Holds every argument of one AdvancedRichTooltip call so the Compose runtime can restart it.
 * invoke replays the same modifier, content, dismiss callback, elevation, width, texts, duration
 * and tooltip state into AdvancedRichTooltip_E2YwMqE with the Composer it is given. The
 * constructor sets all fields once and they are final, so each restart reuses the arguments
 * captured when this object was created.
 */
package com.norledex.composeui.components.tooltip;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdvancedRichTooltipContent implements Function2 {
    public final Modifier $modifier;
    public final Function2 $content;
    public final Function0 $onDismiss;
    public final Dp $elevation;
    public final float $width;
    public final String $title;
    public final String $text;
    public final String $actionLabel;
    public final long $durationMillis;
    public final TooltipState $tooltipState;
    /**
     * Only $changed is altered on restart, by OR-ing in 1; $changed1 is forwarded unchanged as the
     * second flags word.
     */
    public final int $changed;
    public final int $changed1;

    public AdvancedRichTooltipContent(Modifier modifier, Function2 content, Function0 onDismiss, Dp elevation, float width, String title, String text, String actionLabel, long durationMillis, TooltipState tooltipState, int changed, int changed1) {
        this.$modifier = modifier;
        this.$content = content;
        this.$onDismiss = onDismiss;
        this.$elevation = elevation;
        this.$width = width;
        this.$title = title;
        this.$text = text;
        this.$actionLabel = actionLabel;
        this.$durationMillis = durationMillis;
        this.$tooltipState = tooltipState;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags argument from the caller is unboxed and then discarded, and the stored
        // $changed drives the restart instead. A value that is not an Integer would fail the cast.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Recompose with the "changed" bit forced on
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Every argument is positional and three share the String type, so the order here must
        // match the callee exactly. Swapping title, text and actionLabel would still compile but
        // would show the wrong text.
        AdvancedRichTooltipKt.AdvancedRichTooltip_E2YwMqE(this.$modifier, this.$content, this.$onDismiss, this.$elevation, this.$width, this.$title, this.$text, this.$actionLabel, this.$durationMillis, this.$tooltipState, composer, updateChangedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
