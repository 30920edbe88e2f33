/*
 * Keeps the arguments of CenterTopAppBar_jNwu4aI or SubMasthead_osbwsH8, so a restarted scope can
 * call that composable again. The constructor overload sets the variant from its parameter types:
 * the one taking a TextStyle gives 1, and the one taking a Color gives 0. invoke casts styleValue
 * back to the type for that variant and passes the stored changed flags, with the lowest bit set,
 * through updateChangedFlags.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.norledex.daltetra.ui.components.SubMastheadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SubMastheadUpdateScope implements Function2 {
    // 0 recomposes CenterTopAppBar, otherwise SubMasthead.
    public final int variant;
    public final Modifier modifier;
    public final String title;
    /**
     * In both variants this float is passed to the target, but the position it takes in the call
     * differs.
     */
    public final float dpValue;
    public final Function2 content;
    public final Function3 actions;
    /**
     * This is an Object because it holds a Color in variant 0 and a TextStyle in variant 1. Only
     * the constructors make sure the type matches the variant.
     */
    public final Object styleValue;
    public final int changed;
    /**
     * Passed unchanged as the defaults mask of either target.
     */
    public final int defaults;

    public SubMastheadUpdateScope(Modifier modifier, String title, float dpValue, Function2 content, Function3 actions, TextStyle styleValue, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = title;
        this.dpValue = dpValue;
        this.content = content;
        this.actions = actions;
        this.styleValue = styleValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Color here is Compose's value class. It is stored boxed in the Object field and unboxed
     * again by the cast in invoke.
     */
    public SubMastheadUpdateScope(Modifier modifier, String title, Function2 content, Function3 actions, float dpValue, Color styleValue, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.actions = actions;
        this.dpValue = dpValue;
        this.styleValue = styleValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // The flags argument of the lambda is ignored. For example, stored flags of 2
                // become 2 | 1 = 3 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(this.modifier, this.title, this.content, this.actions, this.dpValue, (Color) this.styleValue, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // SubMasthead_osbwsH8 takes dpValue third, before content and actions, while
                // CenterTopAppBar_jNwu4aI takes it after them.
                SubMastheadKt.SubMasthead_osbwsH8(this.modifier, this.title, this.dpValue, this.content, this.actions, (TextStyle) this.styleValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
