/*
 * Restart lambda for the French amount field: it keeps the modifier, value, label, keyboard
 * options, length limit, change callback, colors, state flags and shape of the original call. It
 * replays them when Compose restarts the scope. Two change-flag words and one default mask are
 * stored and passed to the field's two changed arguments and its default argument.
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

public final class LinkToPayClickAction implements Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final Shape shape;
    public final Modifier modifier;
    public final String value;
    public final String label;
    public final KeyboardOptions keyboardOptions;
    public final int maxLength;
    public final Function1 onValueChange;
    /**
     * Both colors are held as longs and passed to the field unchanged.
     */
    public final long textColor;
    public final long backgroundColor;

    public LinkToPayClickAction(Modifier modifier, String value, String label, KeyboardOptions keyboardOptions, int maxLength, Function1 onValueChange, long textColor, long backgroundColor, boolean enabled, boolean readOnly, boolean isError, Shape shape, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.keyboardOptions = keyboardOptions;
        this.maxLength = maxLength;
        this.onValueChange = onValueChange;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The runtime's int argument is unboxed and dropped. A value that is not an Integer would
        // throw ClassCastException here.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        String amountText = AmountFieldComponentFrenchKt.zeroAmountText;
        // Only the first flag word gets bit 0, the force marker. The second word is passed through
        // updateChangedFlags without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order follows the constructor order. A change to the field's signature
        // needs matching changes in the constructor, the fields and this call.
        AmountFieldComponentFrenchKt.AmountFieldComponentFrench_KkMT8bM(this.modifier, this.value, this.label, this.keyboardOptions, this.maxLength, this.onValueChange, this.textColor, this.backgroundColor, this.enabled, this.readOnly, this.isError, this.shape, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
