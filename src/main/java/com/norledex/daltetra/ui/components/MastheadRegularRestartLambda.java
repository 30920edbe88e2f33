package com.norledex.daltetra.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls Masthead again with the same captured arguments when its scope is
 * invalidated.
 */
public final class MastheadRegularRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final Function2<? super Composer, ? super Integer, Unit> $actions;
    public final Function2<? super Composer, ? super Integer, Unit> $leadingContent;
    public final Modifier $modifier;
    public final String $subtitle;
    public final float $titleSpacing;
    public final String $titleText;
    public final Function2<? super Composer, ? super Integer, Unit> $trailingContent;

    /**
     * Argument order must match the call to Masthead below: modifier, leading, title, subtitle,
     * spacing, trailing, actions.
     */
    public MastheadRegularRestartLambda(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> function2, String str, String str2, float f, Function2<? super Composer, ? super Integer, Unit> function22, Function2<? super Composer, ? super Integer, Unit> function23, int i, int i2) {
        this.$modifier = modifier;
        this.$leadingContent = function2;
        this.$titleText = str;
        this.$subtitle = str2;
        this.$titleSpacing = f;
        this.$trailingContent = function22;
        this.$actions = function23;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // OR-ing 1 into the changed mask forces recomposition, and the default mask preserves
        // which arguments the caller omitted.
        MastheadRegularKt.Masthead_iHT_50w(this.$modifier, this.$leadingContent, this.$titleText, this.$subtitle, this.$titleSpacing, this.$trailingContent, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
