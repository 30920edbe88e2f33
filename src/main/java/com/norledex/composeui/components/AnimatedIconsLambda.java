/*
 * Holds the arguments of an animated icon call and replays them to AnimatedIconsKt.AnimatedIcons
 * when invoked with a Composer and an Integer.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedIconsLambda implements Function2 {
    public final int changedFlags;
    public final long color;
    public final int flags;
    public final int icon;
    public final int size;
    public final String tag;
    public final int variant;

    public AnimatedIconsLambda(int i, int i2, long j, int i3, String str, int i4, int i5) {
        this.icon = i;
        this.size = i2;
        this.color = j;
        this.variant = i3;
        this.tag = str;
        this.changedFlags = i4;
        this.flags = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags gains bit 0 (for example, 0 becomes 1) and goes through
        // updateChangedFlags; flags is forwarded as stored.
        AnimatedIconsKt.AnimatedIcons(this.icon, this.size, this.color, this.variant, this.tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
