/*
 * Holds every argument of one LabelledCheckBox_Y0xEhic call so the runtime can replay that call
 * with a new composer when its scope restarts. The boxed invoke unboxes the Integer and forwards
 * to the int overload, which performs the replay.
 */
package com.norledex.daltetra.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelledCheckBoxContent implements Function2<Composer, Integer, Unit> {
    public final long $checkColor;
    public final boolean $checked;
    public final int $changed;
    public final int $defaultFlags;
    public final String $label;
    public final long $labelColor;
    public final Function1<? super Boolean, Unit> $onCheckedChange;
    public final Modifier $modifier;

    /**
     * Every field is final, so a replay always uses the label, colors and checked state held at
     * construction.
     */
    public LabelledCheckBoxContent(Modifier modifier, String label, long labelColor, long checkColor, boolean checked, Function1<? super Boolean, Unit> onCheckedChange, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$label = label;
        this.$labelColor = labelColor;
        this.$checkColor = checkColor;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Sets the lowest bit of $changed before updateChangedFlags so the replay counts as
        // forced; $defaultFlags passes through unchanged.
        LabelledCheckBoxKt.LabelledCheckBox_Y0xEhic(this.$modifier, this.$label, this.$labelColor, this.$checkColor, this.$checked, this.$onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$defaultFlags);
    }
}
