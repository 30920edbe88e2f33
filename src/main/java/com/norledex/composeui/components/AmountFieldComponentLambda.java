/*
 * Captures every argument of an amount field call so that the call can be replayed later as a
 * two-argument function taking a Composer and an Integer. The constructor stores the seventeen
 * values unchanged. invoke reads them back and passes them to
 * AmountFieldComponentKt.AmountFieldComponent_va5Zy3g, with the composer inserted after the shape.
 * All fields are final, so repeated invocations pass the same references each time.
 */
package com.norledex.composeui.components;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountFieldComponentLambda implements Function2 {
    /**
     * Changed-state bits captured from the caller; invoke sets bit 0 on them before passing them
     * on, so 4 becomes 5.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags without that extra bit, as the second flags word after the
     * changed value.
     */
    public final int defaultFlags;
    /**
     * Handed to the callee unchanged as its last argument.
     */
    public final int flags;
    public final boolean isError;
    public final KeyboardOptions keyboardOptions;
    public final String label;
    public final String supportingText;
    public final String suffix;
    public final String value;
    public final long backgroundColor;
    public final long borderColor;
    public final boolean enabled;
    public final boolean readOnly;
    public final int imeAction;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final Shape shape;

    public AmountFieldComponentLambda(Modifier modifier, String str, String str2, String str3, KeyboardOptions keyboardOptions, int i, Function1 function1, String str4, boolean z, long j, long j2, boolean z2, boolean z3, Shape shape, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.label = str;
        this.value = str2;
        this.supportingText = str3;
        this.keyboardOptions = keyboardOptions;
        this.imeAction = i;
        this.onValueChange = function1;
        this.suffix = str4;
        this.enabled = z;
        this.backgroundColor = j;
        this.borderColor = j2;
        this.readOnly = z2;
        this.isError = z3;
        this.shape = shape;
        this.changedFlags = i2;
        this.defaultFlags = i3;
        this.flags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, otherwise a
        // cast fails before the callee runs; the Integer's value itself is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        String str = this.label;
        String str2 = this.value;
        String str3 = this.supportingText;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        int i = this.imeAction;
        Function1 function1 = this.onValueChange;
        String str4 = this.suffix;
        boolean z = this.enabled;
        long j = this.backgroundColor;
        long j2 = this.borderColor;
        boolean z2 = this.readOnly;
        boolean z3 = this.isError;
        Shape shape = this.shape;
        int i2 = this.flags;
        // Argument order matters because the callee's positions are fixed. backgroundColor and
        // borderColor are both long, so swapping them here would not be caught at build time, and
        // the composer must sit between shape and the two updated flag words.
        AmountFieldComponentKt.AmountFieldComponent_va5Zy3g(modifier, str, str2, str3, keyboardOptions, i, function1, str4, z, j, j2, z2, z3, shape, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), i2);
        return Unit.INSTANCE;
    }
}
