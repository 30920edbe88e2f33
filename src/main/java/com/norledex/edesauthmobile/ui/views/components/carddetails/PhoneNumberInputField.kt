/*
 * Renders a single-line numeric outlined text field for a phone number, and its displayed value is
 * always the caller's phoneNumber. Edits go through a remembered SearchOptionsLambda handler built
 * from the flags, the local event and two remembered state holders. A clear button calls
 * onPhoneNumberChange with an empty string. Secure mode adds a tmxTextField modifier bound to the
 * hosting activity. The display transformation depends on the international flag, on focus and on
 * whether the number is empty.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.norledex.accounts.gic.ui.fragment.SearchOptionsLambda
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.tortazo.dalsalio.android.compose.getActivity
import com.tortazo.dalsalio.android.compose.tmxTextField

@Composable
fun PhoneNumberInputField(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    isSecureMode: Boolean = false,
    isInternationalPhone: Boolean,
    contentDescription: String,
    onPhoneNumberChange: (String) -> Unit
) {

    // Set from onFocusChanged on the field, and it controls both the clear icon and whether the
    // mask transformation applies.
    var isFocused by remember { mutableStateOf(false) }
    // Both holders capture phoneNumber only on first composition, since remember has no keys here,
    // so later values of the parameter do not reset them.
    val initialPhoneNumberState = remember { mutableStateOf(phoneNumber) }
    val phoneNumberState = remember { mutableStateOf(phoneNumber) }

    val event = LocalEvent.current
    // Nothing is shown without a hosting activity
    val activity = LocalContext.current.getActivity() ?: return

    // The two branches differ only by the leading tmxTextField call with the activity, so a style
    // change must be made in both chains.
    val fieldModifier = if (isSecureMode) {
        modifier
            .tmxTextField("phoneNumber", true, activity)
            .onFocusChanged { isFocused = it.isFocused }
            .fillMaxWidth()
            .border(
                width = EdesTheme.spacing.borderSm,
                color = EdesTheme.colors.textSecondary,
                shape = EdesTheme.shapes.inputField
            )
            .semantics { this.contentDescription = contentDescription }
    } else {
        modifier
            .onFocusChanged { isFocused = it.isFocused }
            .fillMaxWidth()
            .border(
                width = EdesTheme.spacing.borderSm,
                color = EdesTheme.colors.textSecondary,
                shape = EdesTheme.shapes.inputField
            )
            .semantics { this.contentDescription = contentDescription }
    }

    // Rebuilt when any listed key changes, including each new onPhoneNumberChange lambda instance;
    // the two state holders keep their identity across recompositions, so they need no key.
    val onValueChange = remember(isInternationalPhone, onPhoneNumberChange, isSecureMode, event) {
        SearchOptionsLambda(
            isInternationalPhone,
            onPhoneNumberChange,
            isSecureMode,
            event,
            phoneNumberState,
            initialPhoneNumberState
        )
    }

    // The field shows the phoneNumber parameter, not phoneNumberState, so typed text appears only
    // once the caller passes the updated value back.
    OutlinedTextField(
        value = phoneNumber,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        textStyle = EdesTheme.typography.body,
        trailingIcon = {
            if (isFocused && phoneNumber.isNotEmpty()) {
                // Clearing calls the callback directly, so it skips the onValueChange handler and
                // its state holders.
                IconButton(onClick = { onPhoneNumberChange("") }) {
                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                }
            }
        },
        visualTransformation = when {
            // The international display wins regardless of focus; otherwise the mask applies when
            // focused or non-empty, so an unfocused empty field shows no transformation, while a
            // focused empty one shows the mask.
            isInternationalPhone -> InternationalPhoneVisualTransformation()
            isFocused || phoneNumber.isNotEmpty() -> PhoneNumberMaskVisualTransformation()
            else -> VisualTransformation.None
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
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
                backgroundColor = Color.Unspecified
            ),
            focusedBorderColor = EdesTheme.colors.textPrimary,
        )
    )

}
