/*
 * Draws an amount input: an optional label and a single-line text field whose text lives in a
 * caller-owned Ref holder and whose selection lives in a MutableState. Edits go through
 * AmountFieldValueChangeHandler, which receives the digit limit, the holder, the callback and the
 * focus, icon and selection states. Focus changes update the focus and icon states directly. The
 * trailing slot is AmountFieldClearIcon, which shares the focus state, holder and callback. The
 * caller owns all state, and the field rebuilds its value from it on each recomposition.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.theme.inputColor
import com.norledex.theme.spacing
import com.norledex.theme.styles
import kotlin.jvm.internal.Ref

/**
 * Takes no state of its own; the holder and the three MutableState parameters carry text,
 * selection, focus and icon visibility across recompositions.
 */
@Composable
@Suppress("MagicNumber", "LongParameterList")
internal fun AmountFieldFrenchContent(
    highlighted: Boolean,
    activeColor: Color,
    label: String,
    modifier: Modifier,
    textColor: Color,
    fieldName: String,
    onValueChange: (String) -> Unit,
    borderColor: Color,
    shape: Shape,
    textHolder: Ref.ObjectRef<String>,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    focusState: MutableState<Boolean>,
    visibleIconState: MutableState<Boolean>,
    textValueState: MutableState<TextRange>,
    maxDigits: Int,
    showCurrencySymbol: Boolean
) {
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier) {
        // The focused indicator only shows the active color while highlighted.
        val focusedIndicatorColor = if (highlighted) activeColor else Color.Transparent
        // With an empty label no Text is composed, so only the field takes space in the Box.
        if (label.isNotEmpty()) {
            Text(
                text = label,
                style = MaterialTheme.styles.labelText,
                modifier = modifier
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10, vertical = 0.dp)
                    .padding(top = MaterialThemeHelper.topSpacing(MaterialTheme)),
            )
        }
        // The indicator turns transparent when the field is focused but not highlighted;
        // unfocused, it always uses the theme's inputColor.
        val textFieldColors = TextFieldDefaults.textFieldColors(
            backgroundColor = textColor,
            cursorColor = activeColor,
            focusedIndicatorColor = focusedIndicatorColor,
            unfocusedIndicatorColor = inputColor
        )
        // The value is rebuilt from the holder's text and the stored selection, so the field shows
        // an edit only after the change handler writes it back to those objects.
        TextField(
            value = TextFieldValue(
                text = textHolder.element,
                selection = textValueState.value
            ),
            onValueChange = AmountFieldValueChangeHandler(
                maxDigits, textHolder, onValueChange, visibleIconState, textValueState, focusState
            ),
            modifier = Modifier
                .padding(top = MaterialThemeHelper.topSpacing(MaterialTheme))
                .clearAndSetSemantics {}
                .onFocusChanged {
                    focusState.value = it.hasFocus
                    // Icon visibility is recomputed from the field name and the new focus on every
                    // focus event, not only on edits.
                    visibleIconState.value = shouldShowIcon(fieldName, it.hasFocus)
                    if (!it.hasFocus) {
                        // On losing focus the callback receives fieldName, not the current text.
                        onValueChange(fieldName)
                    }
                }
                .border(
                    BorderStroke(MaterialTheme.spacing.generic.sizeRef2, borderColor),
                    shape
                ),
            enabled = enabled,
            textStyle = MaterialTheme.styles.amountText,
            placeholder = {
                Text(text = "0.00")
            },
            trailingIcon = {
                AmountFieldClearIcon(
                    showCurrencySymbol,
                    fieldName,
                    focusState,
                    onValueChange,
                    textHolder
                ).invoke()
            },
            shape = shape,
            singleLine = true,
            colors = textFieldColors,
            keyboardOptions = keyboardOptions
        )
    }
}
