package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.theme.darkBlue
import com.norledex.theme.primaryAmount

@Composable
internal fun DefaultTrailingIcon(valueReset: () -> Unit) {
    // The 10 dp offset shifts the icon right without changing its measured size; the click area
    // moves with it.
    Icon(
        modifier = Modifier.offset(10.dp).clickable { valueReset() },
        painter = painterResource(R.drawable.ic_clear_field),
        contentDescription = stringResource(id = R.string.clear_text_button_content_description)
    )
}

@Composable
fun TextFieldComponent(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    maxLines: Int = Int.MAX_VALUE,
    label: String,
    enabled: Boolean = true,
    showClearIcon: Boolean = true,
    isError: Boolean = false,
    style: TextStyle = LocalTextStyle.current,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    showClearButton: Boolean = false,
    isDisabled: Boolean = false
) {
    /**
     * Internal copy of the text value and the focus state of the field
     */
    val rawValue = remember { mutableStateOf(value) }
    // A value the caller changes, such as a cleared or later loaded one, replaces the text shown.
    remember(value) { rawValue.value = value }
    // Starts unfocused on every first composition and is not reset when value changes.
    val isFocused = remember { mutableStateOf(false) }

    /**
     * Input change handler built from the field's max lines, keyboard options and change callback
     */
    val formatValue = remember(maxLines, keyboardOptions, onValueChange) {
        // Rebuilt only when max lines, keyboard options or the change callback change; the
        // rawValue and isFocused states are shared with the content composable.
        AmountInputChangeHandler(maxLines, keyboardOptions, onValueChange, rawValue, isFocused)
    }

    /**
     * Choose a color for the cursor and handles
     */
    val color = when {
        enabled.not() || isDisabled -> {
            // A disabled flag wins over enabled = false: both off gives the divider color, only
            // enabled off gives primaryAmount.
            if (isDisabled) colorResource(R.color.divider) else primaryAmount
        }
        else -> darkBlue
    }

    /**
     * Override handle colors on focus/text selection
     */
    val customTextSelectionColors = TextSelectionColors(
        handleColor = color,
        backgroundColor = Color.Transparent
    )
    // Handles take the chosen color while the selection highlight stays transparent, only for the
    // content composed inside.
    CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
        // The caller's value is passed alongside rawValue, which keeps the last value the caller
        // passed until the handler updates it.
        @Suppress("UNCHECKED_CAST")
        TextFieldComponentContent(
            label = label,
            textStyle = style,
            accentColor = color,
            modifier = modifier,
            value = value,
            onValueChange = formatValue,
            placeholder = {},
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            singleLine = maxLines == 1,
            focusState = isFocused as MutableState<Any?>,
            textFieldValueState = rawValue as MutableState<Any?>
        )()
    }
}

/**
 * The clear icon is shown only when enabled and the value is neither empty nor zero
 */
internal fun shouldShowTextFieldIcon(value: String, showClearButton: Boolean): Boolean =
    showClearButton && value != "" && value.toFloatOrNull() != 0f
