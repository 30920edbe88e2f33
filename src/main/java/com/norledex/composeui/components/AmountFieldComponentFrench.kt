/*
 * Shows an amount text field for currency input. The composable formats the raw value, picks a
 * value color from a boolean resource, and passes the formatted text and three remembered states
 * to AmountFieldFrenchContent: a dot-edit flag, a currency-symbol flag and a selection range.
 * formatAmountText builds the display string through CurrencyUtils. shouldShowIconFrench decides
 * from the cleansed amount whether an icon shows.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.norledex.composeui.R
import com.norledex.theme.darkBlue
import com.norledex.theme.primaryAmount
import com.norledex.tools.basic.CurrencyUtils

/**
 * Canadian French only.
 *
 * Shows a text field for currency values.
 */
@Composable
@JvmName("AmountFieldComponentFrench_KkMT8bM")
fun AmountFieldComponentFrench(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next),
    maxLines: Int = 16,
    onValueChange: (newValue: String) -> Unit,
    unfocusedColor: Color = Transparent,
    focusedColor: Color = Transparent,
    highlighted: Boolean = false,
    enabled: Boolean = true,
    hasError: Boolean = false,
    shape: Shape = RectangleShape,
) {
    val isCibc = booleanResource(R.bool.build_variant_cibc)
    val changedAmountWithDot = remember { mutableStateOf(false) }
    val showCurrencySymbol = remember { mutableStateOf(false) }
    // Recomputed on every recomposition from value and the symbol flag; an empty value stays empty
    // without calling the formatter.
    var amount = if (value.isNotEmpty()) formatAmountText(value, showCurrencySymbol.value) else value
    val valueColor = if (isCibc) darkBlue else primaryAmount
    // Remembered so the cursor position survives recomposition; it starts collapsed at offset 0.
    val selectionRange = remember { mutableStateOf(TextRange(0)) }
    // A transparent background hides the selection highlight, so only the handles show, tinted
    // with the value color.
    val textSelectionColors = TextSelectionColors(handleColor = valueColor, backgroundColor = Transparent)
    // An empty amount falls back to zeroAmountText, so the spoken description always contains an
    // amount.
    val contentDesc = stringResource(R.string.amount_content_description, amount.ifEmpty { zeroAmountText })

    Column(
        modifier = modifier
            .semantics {
                // Set on the Column, so the description covers the label and the field together.
                contentDescription = contentDesc
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
           // The raw value and the formatted amount are both passed; the formatted one is wrapped
           // in a mutable reference the content can reassign.
           AmountFieldFrenchContent(
               highlighted,
               valueColor,
               label,
               modifier,
               unfocusedColor,
               value,
               onValueChange,
               focusedColor,
               shape,
               kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = amount },
               enabled,
               keyboardOptions,
               changedAmountWithDot,
               showCurrencySymbol,
               selectionRange,
               maxLines,
               hasError
           )
        }
    }
}

/**
 * Evaluated once, when the file's top-level properties are initialized.
 */
val zeroAmountText =
    CurrencyUtils.formatCurrency("0.00").toString()

// Format the amount text depending on whether it has a decimal or not.
fun formatAmountText(mainValue: String, showCurrencySymbol: Boolean): String {
    // Blank or symbol-only input returns an empty string, so the field clears instead of
    // formatting a lone symbol.
    if (mainValue.isEmpty() || mainValue == " $" || mainValue == "$" || mainValue == " " || mainValue == "\u00A0$") return ""
    // The decimal check below tests mainValue, not this cleansed value.
    var value = CurrencyUtils.cleanseAmountString(mainValue)

    // If the value doesn't have a decimal or a comma we use the no decimal formatter
    if (mainValue.contains(".") || mainValue.contains(",")) {
        value = trimDecimal(value)

        // A bare point or "0." becomes "0. $" before formatting.
        if (value == "." || value == "0.") value = "0. $"

        var formattedText = CurrencyUtils.formatCurrency(value)

        // With the currency symbol shown, drop a '0' at the third position from the end of the formatted text
        if (value.length >= 3 ) {
            // Each removal deletes the single character at length minus 3, so the second check
            // sees the character that shifted into that spot; at most two zeros are dropped.
            if (showCurrencySymbol && value[value.length - 3] != '0') {
                if (formattedText[formattedText.length - 3] == '0')
                    formattedText = formattedText.removeRange(formattedText.length - 3, formattedText.length - 2)
                if (formattedText[formattedText.length - 3] == '0')
                    formattedText = formattedText.removeRange(formattedText.length - 3, formattedText.length - 2)
            }
        } else if (value.length >= 4 && formattedText.length >= 3 ) {
            if (showCurrencySymbol && value[value.length - 4] == ',' && formattedText[formattedText.length - 3] == '0') {
                formattedText = formattedText.removeRange(formattedText.length - 3, formattedText.length - 2)
            }
        }

        return formattedText.toString()
    }
    else {
        // A null from the no-decimal formatter becomes an empty string.
        return CurrencyUtils.formatCurrencyNoDecimal(mainValue)?.toString() ?:""
    }
}

// True when active and the cleansed amount is a non-zero number.
internal fun shouldShowIconFrench(amount: String, active: Boolean): Boolean {
    val cleansedAmount = CurrencyUtils.cleanseAmountString(amount)
    // The && short-circuits, so inactive fields skip parsing. A non-numeric cleansed string makes
    // toFloat throw NumberFormatException. Zero values such as "0.00" give false.
    return active && cleansedAmount != "" && cleansedAmount.toFloat() != 0f
}
