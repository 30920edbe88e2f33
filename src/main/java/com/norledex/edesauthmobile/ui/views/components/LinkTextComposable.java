/*
 * Restarts the LinkText composable. It holds every argument of one call, and when Compose invokes
 * it with a Composer it replays that call with the same text, modifier, link text, colour, style
 * and click callback. Its only state is these final fields, which are fixed at construction.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkTextComposable implements Function2 {

    public LinkTextComposable(String text, Modifier modifier, String linkText, long color, TextStyle textStyle, Function0 onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.linkText = linkText;
        this.color = color;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final String text;

    public final Modifier modifier;

    public final String linkText;

    public final long color;

    public final TextStyle textStyle;

    public final Function0 onClick;

    public final int changedFlags;

    public final int defaultFlags;

    @Override
    public final Object invoke(Object o, Object itr) {
        Composer composer = (Composer) o;
        ((Integer) itr).intValue();

        // The saved changed flags get their lowest bit set and are passed through
        // updateChangedFlags before the call. The default flags go back exactly as captured, and
        // invoke always returns Unit.
        LinkTextKt.LinkText_fWhpE4E(this.text, this.modifier, this.linkText, this.color, this.textStyle, this.onClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
