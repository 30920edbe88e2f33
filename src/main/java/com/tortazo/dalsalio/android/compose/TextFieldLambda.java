package com.tortazo.dalsalio.android.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final int kind;
    public final String value;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final Function2 prefix;
    public final Function2 placeholder;
    public final boolean isError;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final ImeAction imeAction;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean active;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    public final int flags1;
    public final int flags2;
    public final int flags3;
    public final int flags4;

    public TextFieldLambda(String value, String label, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, Function2 prefix, Function2 placeholder, boolean isError, boolean singleLine, VisualTransformation visualTransformation, ImeAction imeAction, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean active, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int flags1, int flags2, int flags3, int flags4, int kind) {
        super();
        this.kind = kind;
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.placeholder = placeholder;
        this.isError = isError;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.imeAction = imeAction;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.active = active;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0: {
                int changed = (Integer) p2;
                int flags3 = this.flags3;
                int flags4 = this.flags4;
                return TMXTextFieldKt.restartTMXTextField(this.value, this.label, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leadingIcon, this.trailingIcon, this.supportingText, this.prefix, this.placeholder, this.isError, this.singleLine, this.visualTransformation, this.imeAction, this.keyboardOptions, this.keyboardActions, this.active, this.maxLines, this.interactionSource, this.shape, this.colors, this.flags1, this.flags2, flags3, flags4, composer, changed);
            }
            default: {
                int changed = (Integer) p2;
                int flags3 = this.flags3;
                int flags4 = this.flags4;
                return TMXTextFieldKt.reapplyTMXTextField(this.value, this.label, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leadingIcon, this.trailingIcon, this.supportingText, this.prefix, this.placeholder, this.isError, this.singleLine, this.visualTransformation, this.imeAction, this.keyboardOptions, this.keyboardActions, this.active, this.maxLines, this.interactionSource, this.shape, this.colors, this.flags1, this.flags2, flags3, flags4, composer, changed);
            }
        }
    }
}
