/*
 * Captures one Masthead_V_95POc call, including its composable slots, and replays it when the
 * Compose runtime invokes this object with a Composer. Each slot lambda is kept by reference and
 * handed back on every replay, so the masthead redraws with the same navigation icon, actions and
 * content it was first given.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MastheadLambda implements Function2 {
    /**
     * Composable slot with Composer and mask parameters, the same Function2 shape as this class.
     */
    public final Function2 actions;
    public final int changedFlags;
    /**
     * Content slot as a Function3, which takes one more argument than the other two slots.
     */
    public final Function3 content;
    public final int flags;
    public final Function2 navigationIcon;
    /**
     * Boxed Boolean, so null can be stored and passed on; what null means is up to the called
     * function.
     */
    public final Boolean showBackButton;
    /**
     * Boxed like showBackButton and passed through the same way.
     */
    public final Boolean showDivider;
    public final Modifier modifier;
    public final String title;
    public final TitleAlignment titleAlignment;
    public final float elevation;

    public MastheadLambda(Modifier modifier, Function2 navigationIcon, String title, Function2 actions, TitleAlignment titleAlignment, Function3 content, float elevation, Boolean showDivider, Boolean showBackButton, int changedFlags, int flags) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.actions = actions;
        this.titleAlignment = titleAlignment;
        this.content = content;
        this.elevation = elevation;
        this.showDivider = showDivider;
        this.showBackButton = showBackButton;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The composer goes after showBackButton, then the mask with its lowest bit set, then
        // flags as stored.
        MastheadKt.Masthead_V_95POc(this.modifier, this.navigationIcon, this.title, this.actions, this.titleAlignment, this.content, this.elevation, this.showDivider, this.showBackButton, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
