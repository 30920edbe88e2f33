/*
 * Shows a single-line password input whose text is the `password` parameter, masked unless
 * `passwordVisible` is true, with a trailing content slot that gets the visibility state, the
 * focus state and the caller's callbacks. Each edit goes through a `FieldInputListener` built from
 * `onPasswordEntered`, the tracking flag, the `LocalEvent` value and two remembered text states.
 * After each composition `previousPassword` is reset to the shown `password`. When `tmxEnabled` is
 * true, the modifier chain starts with `tmxTextField`; otherwise the chain is the same without it.
 */
package com.norledex.edesauthmobile.ui.views.components.login

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.tortazo.dalsalio.android.compose.getActivity
import com.tortazo.dalsalio.android.compose.tmxTextField
import sysatec.FieldInputListener
import app.ui.compose3.PasswordVisibilityTrailingContent

/**
 * A text field for entering a password, with an optional visibility toggle.
 */
@Composable
fun PasswordTextField(
    password: String,
    contentDescription: String,
    tmxEnabled: Boolean = false,
    modifier: Modifier = Modifier,
    passwordVisible: Boolean = false,
    onTogglePasswordVisibility: () -> Unit,
    onPasswordEntered: (String) -> Unit,
) {
    // The context is used only to look up the activity that `tmxTextField` needs.
    val context = LocalContext.current

    // Starts empty and lasts across recompositions. Here it is only handed to the listener, which
    // is built once for each set of remember keys.
    val currentPassword = remember { mutableStateOf("") }
    val previousPassword = remember { mutableStateOf("") }
    // The clear button and the caller change the text without the listener, so the previous value
    // follows the shown text.
    SideEffect { previousPassword.value = password }
    // This is passed to the trailing content as its visibility-change callback through a cast to
    // `(Boolean) -> Unit`.
    val analytics = LocalAnalytics.current
    // The focus callback in either modifier branch writes this. The trailing content reads it, so
    // it can react to focus without the field passing it down again.
    val isFocused = remember { mutableStateOf(false) }
    val event = LocalEvent.current
    // If no activity is found, the function returns and nothing is drawn. The `remember` and
    // `SideEffect` calls above still run on every composition, so their slots stay in the same
    // order.
    val activity = context.getActivity() ?: return
    // The caller's modifier comes first in both branches. Focus tracking, full width, the border
    // and semantics follow in the same order.
    val tmxModifier = if (tmxEnabled) {
        modifier
            .tmxTextField("password", true, activity)
            .onFocusChanged {
                isFocused.value = it.isFocused
            }
            .fillMaxWidth()
            .border(
                EdesTheme.spacing.borderSm,
                EdesTheme.colors.textSecondary,
                EdesTheme.shapes.inputField
            )
            .semantics(mergeDescendants = false) {
                // With `mergeDescendants = false`, this description is set on this node only;
                // child semantics are not merged into it.
                this.contentDescription = contentDescription
            }
    } else {
        modifier
            .onFocusChanged {
                isFocused.value = it.isFocused
            }
            .fillMaxWidth()
            .border(
                EdesTheme.spacing.borderSm,
                EdesTheme.colors.textSecondary,
                EdesTheme.shapes.inputField
            )
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            }
    }

    // The field is controlled: it shows `password`, so typed text appears only after the caller
    // passes the new value back in.
    OutlinedTextField(
        value = password,
        onValueChange = remember(onPasswordEntered, tmxEnabled, event) {
            FieldInputListener(
                onValueChanged = onPasswordEntered,
                trackingEnabled = tmxEnabled,
                onBehaviourEvent = event,
                currentValue = currentPassword,
                previousValue = previousPassword,
                kind = 2
            )
        },
        modifier = tmxModifier,
        trailingIcon = {
            PasswordVisibilityTrailingContent(
                passwordVisible = passwordVisible,
                password = password,
                onPasswordChange = onPasswordEntered,
                onVisibilityToggle = onTogglePasswordVisibility,
                onVisibilityChange = analytics as (Boolean) -> Unit,
                isFocused = isFocused
            )
        },
        visualTransformation = if (passwordVisible) {
            // Show the password as plain text if passwordVisible is true
            VisualTransformation.None
        } else {
            // Mask the password otherwise
            PasswordVisualTransformation()
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ),
        singleLine = true,
        shape = EdesTheme.shapes.inputField,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            cursorColor = EdesTheme.colors.textPrimary,
            selectionColors = TextSelectionColors(
                handleColor = EdesTheme.colors.textSecondary,
                backgroundColor = Color.Unspecified
            ),
            focusedBorderColor = EdesTheme.colors.textPrimary
        ),
    )
}
