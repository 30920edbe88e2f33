/*
 * Captures the arguments of one AnimatedIcons call and replays them in the same order whenever the
 * Compose runtime invokes this object with a Composer to redraw that scope.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedIconsLambda implements Function2 {
    public final int changedFlags;
    /**
     * Colour packed into a long and passed through unchanged.
     */
    public final long color;
    public final int flags;
    public final int icon;
    public final int size;
    public final String tag;
    public final int variant;

    public AnimatedIconsLambda(int icon, int size, long color, int variant, String tag, int changedFlags, int flags) {
        this.icon = icon;
        this.size = size;
        this.color = color;
        this.variant = variant;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored change mask gets its lowest bit set and goes through updateChangedFlags;
        // flags is passed exactly as stored.
        AnimatedIconsKt.AnimatedIcons(this.icon, this.size, this.color, this.variant, this.tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
