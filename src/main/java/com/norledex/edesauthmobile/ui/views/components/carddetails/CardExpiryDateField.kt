/*
 * Renders a single-line numeric outlined field for a card expiry date, while the caller owns the
 * text through inputString and onValueChange. Focus is kept in local state that both the clear
 * button and the choice of visual transformation read. Edits go through FieldInputListener along
 * with two remembered string holders. A SideEffect keeps one of those holders in step with
 * inputString after each composition. When useTmxField is set, tmxTextField comes before the
 * focus, width, border and semantics modifiers.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.password.PasswordClearButtonLambda
import com.tortazo.dalsalio.android.compose.getActivity
import com.tortazo.dalsalio.android.compose.tmxTextField
import sysatec.FieldInputListener

@Composable
fun CardExpiryDateField(
    modifier: Modifier = Modifier,
    inputString: String,
    useTmxField: Boolean = false,
    contentDescription: String,
    onValueChange: (String) -> Unit,
) {
    // onFocusChanged sets this and the clear button reads it. While it is true, the expiry visual
    // transformation is applied even to an empty field.
    val isFocused = remember { mutableStateOf(false) }
    val previousCardDetails = remember { mutableStateOf(inputString) }
    // Set once from the first inputString and never written here. Only FieldInputListener receives
    // it.
    val finalInputString = remember { mutableStateOf(inputString) }
    // The clear button and the caller change the text without the listener, so the previous value
    // follows the shown text.
    SideEffect { previousCardDetails.value = inputString }
    val onEvent = LocalEvent.current
    // With no activity the function returns before drawing anything, so no field appears.
    val context = LocalContext.current.getActivity() ?: return
    // tmxTextField wraps the caller's modifier first and gets the activity found above.
    val localModifier = (if (useTmxField) {
        modifier
            .tmxTextField(
                "Expiry",
                true,
                context
            )
    } else {
        modifier
    })
        .onFocusChanged {
            // Reacts only to real focus changes, so the clear button and the mask follow where the
            // user is.
            isFocused.value = it.isFocused
        }
        .fillMaxWidth()
        .border(
            width = EdesTheme.spacing.borderSm,
            color = EdesTheme.colors.textSecondary,
            shape = EdesTheme.shapes.inputField
        )
        .semantics {
            this.contentDescription = contentDescription
        }

    // The value is always inputString, so the field shows an edit only after the caller passes the
    // new text back. The mask is dropped only when the field is both unfocused and empty, so an
    // empty field at rest shows no format characters.
    OutlinedTextField(
        value = inputString,
        onValueChange = FieldInputListener(
            onValueChange,
            useTmxField,
            onEvent,
            finalInputString,
            previousCardDetails,
            0
        ),
        modifier = localModifier,
        textStyle = EdesTheme.typography.body,
        trailingIcon = {
            PasswordClearButtonLambda(
                inputString,
                onValueChange,
                isFocused,
                1
            ).invoke(currentComposer, 0)
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        visualTransformation = if (isFocused.value || inputString.isNotEmpty()) CardExpiryDateVisualTransformation() else VisualTransformation.None,
        singleLine = true,
        shape = EdesTheme.shapes.inputField,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = EdesTheme.colors.textPrimary,
            unfocusedTextColor = EdesTheme.colors.textPrimary,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            cursorColor = EdesTheme.colors.textPrimary,
            selectionColors = TextSelectionColors(
                handleColor = EdesTheme.colors.textSecondary,
                backgroundColor = Color.Unspecified,
            ),
            focusedBorderColor = EdesTheme.colors.textPrimary
        ),

        )
}
