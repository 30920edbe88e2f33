/*
 * Draws a themed single-line outlined text input whose shown text comes from the caller's
 * textValue, with optional leading and trailing icons, a placeholder and an inline alert beneath
 * it. Each edit is passed through the optional filter and then the maxLength check, and only
 * accepted text is handed back through onTextChanged, so the caller must feed it back as textValue
 * for it to appear. Colours come from BankingTheme: readOnly swaps in a flat surface palette, and
 * alertType only changes the error container and border colours. Private helpers draw the icons
 * and placeholder, and the preview functions render the common states.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.annotation.DrawableRes
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.composeui.components.alerts.InlineAlert
import com.norledex.composeui.components.alerts.InlineAlertType
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.BankingTheme

/**
 * Stateless with respect to the caller: the OutlinedTextField below always shows textValue, so a
 * change that onTextChanged receives but the caller does not store never shows on screen.
 */
@Composable
@JvmName("TextFieldGeneral_kSnXkwk")
fun TextFieldGeneral(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textValue: String,
    onTextChanged: (String) -> Unit,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    trailingIconContentDescription: String? = null,
    placeholder: String? = null,
    isError: Boolean,
    alertState: AlertInlineState? = null,
    alertType: InlineAlertType? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onTrailingIconClick: (() -> Unit)? = null,
    filter: ((String) -> String)? = null,
    iconTint: Color? = null,
    maxLength: Int = -1
) {
    // Starts with the cursor after the last character of textValue, and is replaced with the
    // accepted filtered text on each accepted edit.
    var text by remember { mutableStateOf(TextFieldValue(textValue, TextRange(textValue.length))) }

    // WARNING gives onSurface; any other alertType, including null, gives onError. Below, this
    // value is used as the error border colour.
    val textFieldBackground = if (alertType == InlineAlertType.WARNING) {
        BankingTheme.colors.onSurface
    } else BankingTheme.colors.onError

    // WARNING gives surfaceVariant; any other alertType, including null, gives error. Below, this
    // value is used as the error container colour.
    val textFieldBorderColor = if (alertType == InlineAlertType.WARNING) {
        BankingTheme.colors.surfaceVariant
    } else {
        BankingTheme.colors.error
    }

    // Remembered so the same requester stays attached to the trailing icon button across
    // recompositions.
    val requester = remember { FocusRequester() }
    // The onValueChange lambda reads the filter through this state, so it uses the filter passed
    // in the latest recomposition.
    val filterState by rememberUpdatedState(filter)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Error colours here only apply when isError is true, so alertType has no visible
            // effect on a field that is not in error.
            val textFieldColors = if (readOnly) readOnlyTextFieldColors() else OutlinedTextFieldDefaults.colors(
                focusedContainerColor = BankingTheme.colors.surfaceVariant,
                focusedBorderColor = BankingTheme.colors.onSurface,
                focusedTextColor = BankingTheme.colors.textPrimary,
                unfocusedContainerColor = BankingTheme.colors.surfaceVariant,
                unfocusedBorderColor = BankingTheme.colors.onSurfaceVariant,
                unfocusedTextColor = BankingTheme.colors.textPrimary,
                disabledContainerColor = BankingTheme.colors.surfaceVariant,
                disabledBorderColor = BankingTheme.colors.outlineHover,
                disabledTextColor = BankingTheme.colors.outlineHover,
                cursorColor = BankingTheme.colors.textPrimary,
                errorContainerColor = textFieldBorderColor,
                errorBorderColor = textFieldBackground,
                errorTextColor = BankingTheme.colors.textPrimary,
                errorCursorColor = BankingTheme.colors.textPrimary
            )

            // supportingText is built only when isError is true and alertState is non-null; an
            // error without an alertState shows only the error colours.
            OutlinedTextField(
                colors = textFieldColors,
                enabled = enabled,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                modifier = Modifier.fillMaxWidth(),
                isError = isError,
                supportingText = if (isError && alertState != null) {
                    { InlineAlert(alertInlineState = alertState) }
                } else null,
                leadingIcon = leadingIcon?.let { { LeadingTextFieldIcon(it) } },
                trailingIcon =
                trailingIcon?.let {
                    {
                        // Gets the shared requester so the icon button can be targeted for focus;
                        // tint and click are passed through unchanged and may be null.
                        TrailingTextFieldIcon(it, iconTint, requester, trailingIconContentDescription, onTrailingIconClick)
                    }
                },
                singleLine = true,
                placeholder = placeholder?.let { { PlaceholderComponent(it) } },
                shape = MaterialTheme.shapes.large,
                value = textValue,
                onValueChange = {
                    val filteredText = filterState?.invoke(it) ?: it
                    // A negative maxLength means no length limit
                    if (maxLength < 0 || filteredText.length <= maxLength) {
                        // The length check runs on the filtered text, not on the raw input. With
                        // maxLength 4 and "1234" shown, typing "5" gives "12345", length 5, so the
                        // edit is dropped, onTextChanged is not called and "1234" stays. With
                        // maxLength 0 only an empty result is accepted.
                        text = TextFieldValue(filteredText, TextRange(filteredText.length))
                        // If the filter removes the typed character, for example a letter dropped
                        // by a digits-only filter, this still fires with text equal to the current
                        // value.
                        onTextChanged(filteredText)
                    }
                },
                readOnly = readOnly,
                textStyle = BankingTheme.typography.body.copy(textAlign = TextAlign.Start),
            )
        }
    }
}

/**
 * Container and border use surface in the focused, unfocused and disabled states, so the outline
 * blends into the background; text stays textPrimary even when disabled. In error both container
 * and border use error, whatever the alertType.
 */
@Composable
private fun readOnlyTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedContainerColor = BankingTheme.colors.surface,
    focusedBorderColor = BankingTheme.colors.surface,
    focusedTextColor = BankingTheme.colors.textPrimary,
    unfocusedContainerColor = BankingTheme.colors.surface,
    unfocusedBorderColor = BankingTheme.colors.surface,
    unfocusedTextColor = BankingTheme.colors.textPrimary,
    disabledContainerColor = BankingTheme.colors.surface,
    disabledBorderColor = BankingTheme.colors.surface,
    disabledTextColor = BankingTheme.colors.textPrimary,
    cursorColor = BankingTheme.colors.textPrimary,
    errorContainerColor = BankingTheme.colors.error,
    errorBorderColor = BankingTheme.colors.error,
    errorTextColor = BankingTheme.colors.textPrimary,
    errorCursorColor = BankingTheme.colors.textPrimary
)

/**
 * The icon is decorative: contentDescription is null so accessibility services skip it, and no
 * tint is applied.
 */
@Composable
private fun LeadingTextFieldIcon(iconResId: Int) {
    Image(painter = painterResource(iconResId), contentDescription = null)
}

/**
 * A null onClick still leaves a clickable, focusable button that does nothing when pressed.
 */
@Composable
private fun TrailingTextFieldIcon(
    iconResId: Int,
    iconTint: Color? = null,
    focusRequester: FocusRequester,
    contentDescription: String?,
    onClick: (() -> Unit)? = null,
) {
    IconButton(
        onClick = {
            (onClick?.invoke())
        },
        modifier = Modifier
            .semantics {
                // Exposes the same callback as an accessibility click action and returns true so
                // the action is reported as handled.
                this.onClick(label = null) {
                    onClick?.invoke()
                    true
                }
            }
            .focusRequester(focusRequester = focusRequester)
            .focusable()
    ) {
        // The tint filter is applied only when iconTint is non-null; otherwise the drawable keeps
        // its own colours.
        Image(
            contentDescription = contentDescription,
            painter = painterResource(id = iconResId),
            colorFilter = iconTint?.let { ColorFilter.tint(it) }
        )
    }
}
/**
 * Plain Text with no style of its own, so it takes whatever text style the text field supplies for
 * placeholders.
 */
@Composable
private fun PlaceholderComponent(text: String) {
    Text(text)
}

@Preview(group = "InputText", name = "TextFieldTrailingIcon")
@Composable
fun TextFieldGeneralPreview() {
    ShowKasePreview({
        // A platform drawable is passed as the trailing icon, so the icon branch is drawn in the
        // preview.
        TextFieldGeneral(
            trailingIcon = android.R.drawable.ic_menu_search, textValue = "", onTextChanged = {}, isError = false
        )
    })
}

/**
 * alertState is null here, so no inline alert is shown; with alertType null the error container
 * uses error and the border uses onError.
 */
@Preview(group = "InputText", name = "TextFieldError")
@Composable
fun TextFieldGeneralErrorPreview() {
    ShowKasePreview({
        TextFieldGeneral(
            textValue = "", onTextChanged = {}, isError = true
        )
    })
}

/**
 * Renders the disabled palette, where border and text both use outlineHover.
 */
@Preview(group = "InputText", name = "TextFieldDisabled")
@Composable
fun TextFieldGeneralDisabledPreview() {
    ShowKasePreview({
        TextFieldGeneral(
            textValue = "", onTextChanged = {}, enabled = false, isError = false
        )
    })
}

/**
 * isError is false, so the WARNING error colours are not used and the field renders with its
 * unfocused colours.
 */
@Preview(group = "InputText", name = "TextFieldWarning")
@Composable
fun TextFieldGeneralWarningPreview() {
    ShowKasePreview({
        TextFieldGeneral(
            textValue = "", onTextChanged = {}, isError = false, alertType = InlineAlertType.WARNING
        )
    })
}

/**
 * Renders the field with every optional parameter at its default: editable, no icons, no
 * placeholder and no length limit.
 */
@Preview(group = "InputText", name = "TextField")
@Composable
fun TextFieldShowKasePreview() {
    ShowKasePreview({
        TextFieldGeneral(textValue = "", onTextChanged = {}, isError = false)
    })
}
