/*
 * Draws a centered, single-line numeric field for a six-digit code, with the spaced display
 * applied through a visual transformation. The caller owns the text: each edit goes straight to
 * onValueChange, and the field shows whatever inputString holds on the next composition. Focus is
 * tracked locally so the outer border switches between the primary and secondary colors, and the
 * keyboard's Done action clears focus.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.norledex.edesauthmobile.theme.EdesTheme

/**
 * This is the number of code digits; the offset mapping returns the whole input length for any
 * original offset past this value.
 */
const val OTVC_CODE_LENGTH = 6

@Composable
internal fun OtvcValidateCodeTextField(
    modifier: Modifier = Modifier,
    inputString: String,
    onValueChange: (String) -> Unit,
) {
    // Set by onFocusChanged below and read to color the border; it starts false, so the first
    // frame shows the unfocused color.
    var isFocused by remember { mutableStateOf(false) }

    // Read during composition so that the Done action clears focus through this composition's
    // focus manager.
    val localFocusManager = LocalFocusManager.current
    val textFieldFocusRequester = remember { FocusRequester() }

    // Text reaches onValueChange unfiltered and untruncated; the Number keyboard type only chooses
    // which keyboard is offered.
    OutlinedTextField(
        value = inputString,
        onValueChange = { onValueChange(it) },
        modifier =  modifier
            .focusRequester(textFieldFocusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .fillMaxWidth()
            .border(
                width = EdesTheme.spacing.borderSm,
                color = if (isFocused) {
                    // The extra border uses the same two colors as the outlined field's own
                    // focused and unfocused borders.
                    EdesTheme.colors.textPrimary
                } else {
                    EdesTheme.colors.textSecondary
                },
                shape = EdesTheme.shapes.inputField
            ),
        textStyle = EdesTheme.typography.body.copy(textAlign = TextAlign.Center),
        visualTransformation = OtvcCodeVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            localFocusManager.clearFocus()
        }),
        singleLine = true,
        shape = EdesTheme.shapes.inputField,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = EdesTheme.colors.textPrimary,
            unfocusedBorderColor = EdesTheme.colors.textSecondary,
            focusedContainerColor = EdesTheme.colors.background,
            unfocusedContainerColor = EdesTheme.colors.background,
            disabledContainerColor = EdesTheme.colors.background,
            cursorColor = EdesTheme.colors.textPrimary,
            selectionColors = TextSelectionColors(
                handleColor = EdesTheme.colors.textPrimary,
                backgroundColor = EdesTheme.colors.textSecondary.copy(alpha = 0.3f)
            )
        )
    )
}
