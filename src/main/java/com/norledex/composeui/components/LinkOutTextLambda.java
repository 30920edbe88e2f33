/*
 * Captures the arguments for a link-out text call and replays them to
 * LinkOutTextKt.LinkOutText__Hqrn6A when invoked with a Composer and an Integer. The constructor
 * only copies its fourteen parameters into final fields. invoke reads them into locals and makes
 * the single call, so the instance can be invoked again with the same references.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkOutTextLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final int flags;
    public final TextDecoration textDecoration;
    public final TextStyle textStyle;
    public final float iconSize;
    public final Modifier modifier;
    public final Function1 onClick;
    public final String contentDescription;
    public final String text;
    public final String url;
    /**
     * color goes to the callee's eighth position and backgroundColor to its tenth; as both are
     * long, a mix-up would not be caught at build time.
     */
    public final long backgroundColor;
    public final long color;
    public final Painter icon;

    /**
     * i, i2 and i3 become changedFlags, defaultFlags and flags respectively.
     */
    public LinkOutTextLambda(Modifier modifier, String str, Painter painter, String str2, String str3, Function1 function1, TextStyle textStyle, long j, TextDecoration textDecoration, long j2, float f, int i, int i2, int i3) {
        this.modifier = modifier;
        this.text = str;
        this.icon = painter;
        this.url = str2;
        this.contentDescription = str3;
        this.onClick = function1;
        this.textStyle = textStyle;
        this.color = j;
        this.textDecoration = textDecoration;
        this.backgroundColor = j2;
        this.iconSize = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.modifier;
        String str = this.text;
        Painter painter = this.icon;
        String str2 = this.url;
        String str3 = this.contentDescription;
        Function1 function1 = this.onClick;
        TextStyle textStyle = this.textStyle;
        long j = this.color;
        TextDecoration textDecoration = this.textDecoration;
        long j2 = this.backgroundColor;
        float f = this.iconSize;
        int i = this.flags;
        // Three flag words follow the composer: changedFlags with bit 0 set and then updated,
        // defaultFlags updated without that bit, and flags unchanged. For example, a changedFlags
        // of 0 goes out as updateChangedFlags(1).
        LinkOutTextKt.LinkOutText__Hqrn6A(modifier, str, painter, str2, str3, function1, textStyle, j, textDecoration, j2, f, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), i);
        return Unit.INSTANCE;
    }
}
