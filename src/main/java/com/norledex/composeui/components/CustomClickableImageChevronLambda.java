/*
 * Keeps every argument given to CustomClickableImageChevron and, when invoked with a composer,
 * calls it again with those same values. The flags come from the stored masks rather than from the
 * invocation argument, and the first mask is adjusted before it is passed.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Recomposition callback that re-invokes CustomClickableImageChevron with its captured arguments. */
public final class CustomClickableImageChevronLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final String $description;
    public final boolean $enabled;
    public final int $icon;
    public final String $label;
    public final Function0 $onClick;
    public final Object $modifier;
    public final boolean $selected;
    public final int $tint;

    /**
     * The parameter order here must match the order of the call in invoke, because the fields are
     * passed straight through.
     */
    public CustomClickableImageChevronLambda(Object modifier, int icon, int tint, boolean enabled, Function0 onClick, String label, String description, boolean selected, int changed, int changed1) {
        this.$modifier = modifier;
        this.$icon = icon;
        this.$tint = tint;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$label = label;
        this.$description = description;
        this.$selected = selected;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * The stored modifier, icon, tint, enabled state, callback, label, description and selected
     * flag are passed on unchanged in their original order.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs 1 into $changed and runs it through updateChangedFlags, while $changed1 is passed
        // unchanged.
        CustomClickableImageChevronKt.CustomClickableImageChevron(this.$modifier, this.$icon, this.$tint, this.$enabled, this.$onClick, this.$label, this.$description, this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
