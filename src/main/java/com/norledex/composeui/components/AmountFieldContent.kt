/*
 * Renders an amount entry as a label, a TextField and supporting text placed directly in the
 * caller's layout, with no container of its own. The field displays displayAmount rather than the
 * typed text. Each accepted edit is reported through onValueChange and shows only once the caller
 * supplies a new displayAmount. A null shape falls back to a rectangle, and null keyboard options
 * fall back to the default ones.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.composeui.R
import com.norledex.theme.inputColor
import com.norledex.theme.styles

/**
 * Body of AmountFieldComponent: the label, the amount field showing the formatted amount (the
 * caller gets the raw typed text through onValueChange) and the supporting text below it. The
 * field's indicator takes the primary colour while active or outlined; a read-only field cannot
 * be edited. Typed text longer than imeAction characters is not passed on.
 */
@Composable
internal fun AmountFieldContent(
    enabled: Boolean,
    primaryColor: Color,
    label: String,
    modifier: Modifier,
    backgroundColor: Color,
    value: String,
    onValueChange: (String) -> Unit,
    borderColor: Color,
    shape: Shape?,
    supportingText: String?,
    displayAmount: String,
    readOnly: Boolean,
    options: KeyboardOptions?,
    active: Boolean,
    outlined: Boolean,
    editValue: TextRange,
    imeAction: Int,
    currencyCode: String?,
    zeroAmount: String,
    focused: Boolean,
) {
    val fieldShape = shape ?: RectangleShape
    // focused counts alongside active and outlined. When none of them is set, the focused
    // indicator is transparent, while the unfocused indicator always uses inputColor.
    val highlighted = active || outlined || focused
    // An empty displayAmount is announced as zeroAmount, so the description does not read out a
    // blank amount.
    val description = stringResource(R.string.amount_content_description, displayAmount.ifEmpty { zeroAmount })
    // With an empty label, no label Text is composed at all.
    if (label.isNotEmpty()) {
        Text(
            text = label,
            style = MaterialTheme.styles.labelText,
            modifier = modifier.padding(horizontal = MaterialThemeHelper.labelHorizontalPadding(MaterialTheme))
        )
    }
    // When value is empty, the caller's editValue selection is kept; otherwise the cursor goes to
    // the end of the formatted text, so a displayAmount of "$12.50" puts it at TextRange(6).
    TextField(
        value = TextFieldValue(text = displayAmount, selection = if (value.isEmpty()) editValue else TextRange(displayAmount.length)),
        onValueChange = { entered ->
            if (entered.text.length <= imeAction) {
                // This is reached only when the entered text is at most imeAction characters long.
                // With imeAction 10, an 11-character entry never reaches the caller, and the field
                // keeps showing its previous displayAmount.
                onValueChange(entered.text)
            }
        },
        modifier = Modifier
            .padding(top = MaterialThemeHelper.topSpacing(MaterialTheme))
            .semantics { contentDescription = description }
            .border(BorderStroke(MaterialThemeHelper.borderWidth(MaterialTheme), borderColor), fieldShape),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = MaterialTheme.styles.amountText,
        placeholder = { Text(text = zeroAmount) },
        shape = fieldShape,
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = backgroundColor,
            cursorColor = primaryColor,
            focusedIndicatorColor = if (highlighted) primaryColor else Color.Transparent,
            unfocusedIndicatorColor = inputColor
        ),
        keyboardOptions = options ?: KeyboardOptions.Default
    )
    // The supporting text uses the caller's modifier without the horizontal padding the label
    // gets.
    supportingText?.let {
        Text(text = it, style = MaterialTheme.styles.labelText, modifier = modifier)
    }
}
