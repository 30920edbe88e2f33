/*
 * Restarts the ClickableAnnotatedString composable by holding all the arguments of one call and
 * replaying them when Compose invokes it with a Composer. The plain text and the link text each
 * carry their own span style. The tag, annotation index, annotation tag, annotation value and
 * click callback are forwarded unchanged.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableAnnotatedStringComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final SpanStyle textSpanStyle;
    public final String linkText;
    public final SpanStyle linkSpanStyle;
    public final String tag;
    /**
     * Passed through exactly as captured; invoke neither reads nor checks it.
     */
    public final int annotationIndex;
    public final String annotationTag;
    public final String annotationValue;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ClickableAnnotatedStringComposable(Modifier modifier, String text, SpanStyle textSpanStyle, String linkText, SpanStyle linkSpanStyle, String tag, int annotationIndex, String annotationTag, String annotationValue, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.textSpanStyle = textSpanStyle;
        this.linkText = linkText;
        this.linkSpanStyle = linkSpanStyle;
        this.tag = tag;
        this.annotationIndex = annotationIndex;
        this.annotationTag = annotationTag;
        this.annotationValue = annotationValue;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The changed flags get their lowest bit set and go through updateChangedFlags, while the
        // default flags are forwarded as captured. The result is always Unit.
        ClickableAnnotatedStringKt.ClickableAnnotatedString_PPkNJQ0(this.modifier, this.text, this.textSpanStyle, this.linkText, this.linkSpanStyle, this.tag, this.annotationIndex, this.annotationTag, this.annotationValue, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
