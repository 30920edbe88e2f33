/*
 * Renders an optional label above a Material text field whose shown text is read from
 * textFieldValueState, with every edit and the clear action reported through onValueChange. The
 * caller owns both state holders: textFieldValueState must contain a String, and focusState
 * decides whether the clear icon is offered. Focus changes go to a FocusOrWebViewHandler built
 * from value, focusState and 0. The label and the field are emitted as separate siblings, so the
 * caller's layout decides how they stack.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.norledex.composeui.R
import com.norledex.theme.inputColor
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary

internal class TextFieldComponentContent(
    private val label: String,
    private val textStyle: TextStyle,
    private val accentColor: Color,
    private val modifier: Modifier,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val placeholder: @Composable () -> Unit,
    private val keyboardOptions: KeyboardOptions,
    private val visualTransformation: VisualTransformation,
    private val singleLine: Boolean,
    private val focusState: MutableState<Any?>,
    private val textFieldValueState: MutableState<Any?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (label.isNotEmpty()) {
            Text(
                text = label,
                style = textStyle,
            )
        }
        val textHiddenColor =
            secureSysLightColorSurfaceTextSecondary
        // The shown text comes from textFieldValueState, not value, so onValueChange must write
        // each edit back to that state or typed characters will not appear; the cast throws if the
        // state holds null or a non-String.
        TextField(
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = accentColor,
                focusedIndicatorColor = accentColor,
                unfocusedIndicatorColor = inputColor,
                focusedLabelColor = textHiddenColor
            ),
            modifier = modifier
                .fillMaxWidth()
                .onFocusChanged(FocusOrWebViewHandler(value, focusState, 0))
                .semantics {
                    contentDescription = label
                },
            value = textFieldValueState.value as String,
            onValueChange = onValueChange,
            placeholder = placeholder,
            trailingIcon = {
                if (focusState.value == true) {
                    // Shown only while focusState holds exactly true, so null or false hides it.
                    // Tapping it calls onValueChange with an empty string, so clearing the field
                    // also relies on the caller updating the state.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clear_field),
                        contentDescription = stringResource(id = R.string.clear_text_button_content_description),
                        modifier = Modifier.clickable { onValueChange("") }
                    )
                }
            },
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            singleLine = singleLine
        )
    }
}
