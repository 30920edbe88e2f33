/*
 * Keeps the arguments of NonLazyGrid, including its content function, and calls NonLazyGrid again
 * with them when invoked with a composer.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Recomposition callback that re-invokes NonLazyGrid with its captured arguments. */
public final class NonLazyGridLambda implements Function2 {
    public final Function3 $content;
    public final int $changed;
    public final int $changed1;
    public final int $columns;
    public final Modifier $modifier;
    public final int $rows;
    public final float $spacing;

    /**
     * The stored values are passed back in this same order, so the constructor and the call must
     * stay aligned.
     */
    public NonLazyGridLambda(Modifier modifier, int columns, int rows, float spacing, Function3 content, int changed, int changed1) {
        this.$modifier = modifier;
        this.$columns = columns;
        this.$rows = rows;
        this.$spacing = spacing;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs 1 into $changed and runs it through updateChangedFlags, while $changed1 and the
        // content function are passed through unchanged.
        NonLazyGridKt.NonLazyGrid_hGBTI10(this.$modifier, this.$columns, this.$rows, this.$spacing, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
