/*
 * Holds every argument of one AmountFieldComponent call so that the Compose runtime can run that
 * call again when the enclosing scope has to be redrawn. The constructor copies all seventeen
 * values into final fields. invoke receives the Composer, reads the fields back and replays the
 * call with them, so the redrawn field gets exactly what the last composition passed. No field is
 * ever reassigned, so one instance can be invoked repeatedly with the same result.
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
     * Change mask from the original call; before each replay it is ORed with 1 and then passed
     * through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second mask, passed through updateChangedFlags on replay without the extra bit that
     * changedFlags gets.
     */
    public final int defaultFlags;
    /**
     * Handed on unchanged as the final argument of the replayed call.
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

    public AmountFieldComponentLambda(Modifier modifier, String label, String value, String supportingText, KeyboardOptions keyboardOptions, int imeAction, Function1 onValueChange, String suffix, boolean enabled, long backgroundColor, long borderColor, boolean readOnly, boolean isError, Shape shape, int changedFlags, int defaultFlags, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.supportingText = supportingText;
        this.keyboardOptions = keyboardOptions;
        this.imeAction = imeAction;
        this.onValueChange = onValueChange;
        this.suffix = suffix;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.readOnly = readOnly;
        this.isError = isError;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the lowest bit, which Compose reads as a force flag, keeps the replayed call
        // from being skipped as unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        String label = this.label;
        String value = this.value;
        String supportingText = this.supportingText;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        int imeAction = this.imeAction;
        Function1 onValueChange = this.onValueChange;
        String suffix = this.suffix;
        boolean enabled = this.enabled;
        long backgroundColor = this.backgroundColor;
        long borderColor = this.borderColor;
        boolean readOnly = this.readOnly;
        boolean isError = this.isError;
        Shape shape = this.shape;
        int flags = this.flags;
        // Argument order must match the target exactly: the composer goes between shape and the
        // two adjusted masks, and flags goes last as stored.
        AmountFieldComponentKt.AmountFieldComponent_va5Zy3g(modifier, label, value, supportingText, keyboardOptions, imeAction, onValueChange, suffix, enabled, backgroundColor, borderColor, readOnly, isError, shape, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), flags);
        // Function2 must return an Object, so Unit is returned after the call.
        return Unit.INSTANCE;
    }
}
