/*
 * Restart lambda for HtmlText: it keeps every argument of the original call. When Compose restarts
 * the scope, it calls HtmlText again with those arguments and the saved change and default flags.
 * The incoming int from the runtime is unboxed but ignored.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HtmlTextLambda implements Function2 {

    /**
     * Fields are declared in a different order from the constructor. invoke follows the
     * constructor order, which is the parameter order of HtmlText_N2owwGk.
     */
    public final String text;
    public final long color;
    public final String secondaryText;
    public final TextStyle style;
    public final Modifier modifier;
    public final boolean clickable;
    public final Function1 onLinkClick;
    public final Function0 onClick;
    public final int maxLines;
    public final int changed;
    public final int defaultFlags;

    public HtmlTextLambda(Modifier modifier, String text, long color, String secondaryText, TextStyle style, int maxLines, Function1 onLinkClick, boolean clickable, Function0 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.secondaryText = secondaryText;
        this.style = style;
        this.maxLines = maxLines;
        this.onLinkClick = onLinkClick;
        this.clickable = clickable;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Setting bit 0 forces the replayed call to run. Only one change-flag word is stored, so
        // no second word is passed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HtmlTextKt.HtmlText_N2owwGk(this.modifier, this.text, this.color, this.secondaryText, this.style, this.maxLines, this.onLinkClick, this.clickable, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
