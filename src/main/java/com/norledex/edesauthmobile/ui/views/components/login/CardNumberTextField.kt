package com.norledex.edesauthmobile.ui.views.components.login

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import app.ui.compose3.CardNumberTrailingContent
import com.tortazo.dalsalio.android.compose.getActivity
import com.tortazo.dalsalio.android.compose.tmxTextField

@Composable
fun CardNumberTextField(
    inputString:String,
    contentDescription:String,
    modifier: Modifier = Modifier,
    tmxEnabled:Boolean = false,
    leadingIcon:Painter?,
    isTrailingEnabled: Boolean = false,
    secondaryTrailingIcon: Painter,
    supportingText: String? = null,
    trailingIconDescription: String? = null,
    onSecondaryTrailingIconClick: () -> Unit,
    onValueChange:(String) -> Unit
) {
    // Focus is tracked here only to pass to the trailing content, which can vary with it.
    val isFocusedState = remember { mutableStateOf(false) }
    var isFocused by isFocusedState
    // These two hold the latest and prior text but are never read for display; the field shows
    // inputString, so the caller owns the value.
    val cardNumber = remember{ mutableStateOf(inputString)}
    val previousCardNumber = remember{ mutableStateOf(inputString)}

    val event = LocalEvent.current
    // Without a hosting Activity the field renders nothing at all, since the TMX modifier needs
    // one.
    val activity =  LocalContext.current.getActivity()?:return


    // Both branches build the same focus, width, border and semantics chain; only the TMX-enabled
    // one prepends tmxTextField, so style changes must be made in both.
    val tmxModifier = if(tmxEnabled) modifier.tmxTextField(id = "card", masked = true, activity).onFocusChanged{ isFocused = it.isFocused }.fillMaxWidth()
    .border(EdesTheme.spacing.borderSm, EdesTheme.colors.textSecondary, EdesTheme.shapes.inputField)
        .semantics {
            this.contentDescription = contentDescription
        }
    else modifier.onFocusChanged{ isFocused = it.isFocused }.fillMaxWidth()
        .border(EdesTheme.spacing.borderSm, EdesTheme.colors.textSecondary, EdesTheme.shapes.inputField)
        .semantics {
            this.contentDescription = contentDescription
        }


    // The raw value holds digits only; CardNumberVisualTransformation adds the grouping, so the
    // stored string never contains separators.
    OutlinedTextField(
        value = inputString,
        onValueChange = { newText ->

            onValueChange(newText)
            if(tmxEnabled){
                // Each edit is reported to tracking only when TMX is on, after the caller has
                // received the new text.
                event(SysaTecEvent.BehaviourSecFields(inputString, newText, "card"))
            }
              previousCardNumber.value=cardNumber.value
              cardNumber.value=newText

        },
        modifier = tmxModifier,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = EdesTheme.colors.textPrimary,
            unfocusedTextColor = EdesTheme.colors.textPrimary,
            focusedBorderColor = EdesTheme.colors.textPrimary,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            cursorColor = EdesTheme.colors.textPrimary,
            selectionColors = TextSelectionColors(
                handleColor = EdesTheme.colors.textSecondary,
                backgroundColor = Color.Unspecified
            ),
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),

        visualTransformation = CardNumberVisualTransformation(),
        trailingIcon = {
            CardNumberTrailingContent(
                cardNumber = inputString,
                onCardNumberChange = onValueChange,
                leadingIcon = leadingIcon,
                leadingIconDescription = supportingText ?: "",
                showTrailingButton = isTrailingEnabled,
                onTrailingClick = onSecondaryTrailingIconClick,
                isFocused = isFocusedState,
                trailingIcon = secondaryTrailingIcon,
                trailingIconDescription = trailingIconDescription ?: ""
            )
        },

        shape = EdesTheme.shapes.inputField,
        singleLine = true,
        textStyle = EdesTheme.typography.body)
}
