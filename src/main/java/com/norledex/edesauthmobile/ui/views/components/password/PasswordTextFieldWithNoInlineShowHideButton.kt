/*
 * Renders a single-line outlined password input whose masking depends only on the caller's
 * showPassword flag, with no visibility toggle of its own. Each edit goes out through
 * onPasswordEntered. The field tracks its own focus in remembered state and passes it to
 * PasswordClearButton in the trailing slot, along with the current password and the same callback.
 * The error state switches both the outer border colour and the container fill.
 */
package com.norledex.edesauthmobile.ui.views.components.password

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.norledex.edesauthmobile.theme.EdesTheme

/**
 * The caller owns the password text and must pass each value from onPasswordEntered back in as
 * password, or typed characters will not show.
 */
@Composable
fun PasswordTextFieldWithNoInlineShowHideButton(
    password: String,
    showPassword: Boolean,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    onPasswordEntered: (String) -> Unit,
) {
    // This starts false and is updated only by onFocusChanged, so the trailing button can react to
    // focus.
    var isFieldFocused by remember { mutableStateOf(false) }

    val fieldShape = EdesTheme.shapes.inputField
    val size = EdesTheme.spacing.borderSm
    // With isError the border uses onError, otherwise textSecondary; the container colours below
    // use the same flag to choose between error and transparent.
    val boxColor: Color =
        if (isError) EdesTheme.colors.onError else EdesTheme.colors.textSecondary

    // The border modifier comes after fillMaxWidth, so this border spans the full width in
    // fieldShape, separate from the outline colours set in colors.
    OutlinedTextField(
        modifier = modifier
            .onFocusChanged { focusState ->
                isFieldFocused = focusState.isFocused
            }.fillMaxWidth()
            .border(size, boxColor, fieldShape),
        value = password,
        onValueChange = { onPasswordEntered(it) },
        visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = EdesTheme.colors.textPrimary,
            focusedContainerColor = if (isError) EdesTheme.colors.error else Color.Transparent,
            unfocusedContainerColor = if (isError) EdesTheme.colors.error else Color.Transparent,
            cursorColor = EdesTheme.colors.textPrimary,
            selectionColors = TextSelectionColors(
                handleColor = EdesTheme.colors.textSecondary,
                backgroundColor = Color.Unspecified
            ),
        ),
        shape = fieldShape,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ), singleLine = true,
        trailingIcon = {
            val pwVisibilityA11yLabel = stringResourceEdes(key = "access.password.visibility")
            val pwHintLabel = pwVisibilityA11yLabel
            PasswordClearButton(
                password = password,
                onPasswordEntered = onPasswordEntered,
                isFieldFocused = isFieldFocused,
                pwHintLabel
            )
        }
    )
}
