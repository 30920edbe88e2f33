/*
 * Captures one Masthead_iHT_50w call so the runtime can repeat it when the masthead's scope
 * restarts. Besides the modifier, title text, subtitle and title spacing, it keeps three
 * composable content arguments, each a Function2 taking a Composer and an Integer. The boxed
 * invoke unboxes the Integer and forwards to the int overload, which replays the stored values.
 */
package com.norledex.daltetra.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
     * Arguments are stored in the order Masthead_iHT_50w expects; changed and defaults end up in
     * $$changed and $$default, which the replay uses as the last two flags.
     */
    public MastheadRegularRestartLambda(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> leadingContent, String titleText, String subtitle, float titleSpacing, Function2<? super Composer, ? super Integer, Unit> trailingContent, Function2<? super Composer, ? super Integer, Unit> actions, int changed, int defaults) {
        this.$modifier = modifier;
        this.$leadingContent = leadingContent;
        this.$titleText = titleText;
        this.$subtitle = subtitle;
        this.$titleSpacing = titleSpacing;
        this.$trailingContent = trailingContent;
        this.$actions = actions;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Sets the lowest bit of $$changed before updateChangedFlags, so the restarted call is
        // forced rather than skipped; $$default is passed back unchanged.
        MastheadRegularKt.Masthead_iHT_50w(this.$modifier, this.$leadingContent, this.$titleText, this.$subtitle, this.$titleSpacing, this.$trailingContent, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
