/*
 * Keeps the arguments of one of two composables with the same shape, so a restarted scope can call
 * that composable again. The two constructors take the same values, with number and onClick in
 * swapped positions, and that order decides the variant: (Modifier, int, Function0, …) gives 0 for
 * BackButton, and (Modifier, Function0, int, …) gives 1 for MyOffersEntryPoint. invoke ignores its
 * flags argument and reuses the stored changed flags.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.more.ui.views.MyOffersEntryPointKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyOffersEntryPointUpdater implements Function2 {
    // 0 recomposes BackButton, otherwise MyOffersEntryPoint.
    public final int variant;
    public final Modifier modifier;
    public final int number;
    public final Function0 onClick;
    /**
     * These are the caller's changed flags. invoke sets their lowest bit before it passes them
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged as the defaults mask.
     */
    public final int defaults;

    public MyOffersEntryPointUpdater(Modifier modifier, int number, Function0 onClick, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.number = number;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Swapping the second and third arguments at a call site selects the other composable.
     */
    public MyOffersEntryPointUpdater(Modifier modifier, Function0 onClick, int number, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // For example, stored flags of 0 become 0 | 1 = 1 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CenterTopAppBarKt.BackButton(this.modifier, this.number, this.onClick, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike BackButton, MyOffersEntryPoint takes onClick before number.
                MyOffersEntryPointKt.MyOffersEntryPoint(this.modifier, this.onClick, this.number, composer, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
