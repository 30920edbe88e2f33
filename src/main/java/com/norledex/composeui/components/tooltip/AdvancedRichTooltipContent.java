/*
 * Holds every argument of one AdvancedRichTooltip call so that the call can be run again when its
 * recompose scope is invalidated. The constructor stores each value in a final field. invoke,
 * given a Composer and an int, passes the stored values in constructor order to
 * AdvancedRichTooltipKt.AdvancedRichTooltip_E2YwMqE, then appends the composer and two flag
 * values.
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
     * $changed and $changed1 are the caller's change-tracking masks; only $changed is adjusted
     * before the call, and $changed1 is passed through unchanged.
     */
    public final int $changed;
    public final int $changed1;

    public AdvancedRichTooltipContent(Modifier modifier, Function2 function2, Function0 function0, Dp f, float f2, String str, String str2, String str3, long j, TooltipState tooltipState, int i, int i2) {
        this.$modifier = modifier;
        this.$content = function2;
        this.$onDismiss = function0;
        this.$elevation = f;
        this.$width = f2;
        this.$title = str;
        this.$text = str2;
        this.$actionLabel = str3;
        this.$durationMillis = j;
        this.$tooltipState = tooltipState;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast and unboxed but its value is dropped, and the flags come
        // from the stored fields instead; a value that is not an Integer throws ClassCastException
        // here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Recompose with the "changed" bit forced on
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Example: a stored $changed of 4 becomes 5 after the OR with 1, then goes through
        // updateChangedFlags.
        AdvancedRichTooltipKt.AdvancedRichTooltip_E2YwMqE(this.$modifier, this.$content, this.$onDismiss, this.$elevation, this.$width, this.$title, this.$text, this.$actionLabel, this.$durationMillis, this.$tooltipState, composer, updateChangedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
