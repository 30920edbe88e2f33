/*
 * Keeps the arguments of a masthead call, including the navigation icon, actions and content
 * slots, and replays them to MastheadKt.Masthead_V_95POc when invoked with a Composer and an
 * Integer.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MastheadLambda implements Function2 {
    public final Function2 actions;
    public final int changedFlags;
    public final Function3 content;
    public final int flags;
    public final Function2 navigationIcon;
    /**
     * showDivider and showBackButton are boxed Booleans, so null can be stored and forwarded as
     * is.
     */
    public final Boolean showBackButton;
    public final Boolean showDivider;
    public final Modifier modifier;
    public final String title;
    public final TitleAlignment titleAlignment;
    public final float elevation;

    /**
     * The Boolean parameters arrive as bool for showDivider, then bool2 for showBackButton, and
     * invoke passes them in that same order.
     */
    public MastheadLambda(Modifier modifier, Function2 function2, String str, Function2 function22, TitleAlignment titleAlignment, Function3 function3, float f, Boolean bool, Boolean bool2, int i, int i2) {
        this.modifier = modifier;
        this.navigationIcon = function2;
        this.title = str;
        this.actions = function22;
        this.titleAlignment = titleAlignment;
        this.content = function3;
        this.elevation = f;
        this.showDivider = bool;
        this.showBackButton = bool2;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The composer follows showBackButton, then changedFlags with bit 0 set (for example, 16
        // becomes 17) after updateChangedFlags, then flags unchanged.
        MastheadKt.Masthead_V_95POc(this.modifier, this.navigationIcon, this.title, this.actions, this.titleAlignment, this.content, this.elevation, this.showDivider, this.showBackButton, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
