/*
 * Renders a currency amount input and formats its text. The composable turns the raw value into a
 * display string, using the French formatter when the locale is French and the default one
 * otherwise. It also builds a zero-amount fallback for the TalkBack description, then passes the
 * raw value, the display value and the selection colors to AmountFieldContent. The formatting
 * extensions cleanse the input, trim decimals with trimDecimal and, while focused, drop trailing
 * zeros so a partly typed decimal stays as typed.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.norledex.composeui.R
import com.norledex.theme.darkBlue
import com.norledex.theme.primaryAmount
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.CurrencyUtils.Currency
import com.norledex.tools.basic.CurrencyUtils.cleanseAmountString
import com.norledex.tools.basic.CurrencyUtils.formatCurrency
import com.norledex.tools.basic.CurrencyUtils.formatCurrencyNoDecimal
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.extensions.thousandsFrenchSeparator

@Composable
@JvmName("AmountFieldComponent_va5Zy3g")
fun AmountFieldComponent(
modifier: Modifier = Modifier,
value: String,
supportingText: String?,
label: String,
options: KeyboardOptions? = KeyboardOptions(
keyboardType = KeyboardType.Number,
imeAction = ImeAction.Next
),
imeAction: Int = 15,
onValueChange: (String) -> Unit,
currencyCode: String? = "CAD",
enabled: Boolean = false,
backgroundColor: Color = Color.Transparent,
borderColor: Color = Color.Transparent,
readOnly: Boolean,
focused: Boolean,
shape: Shape? = RectangleShape,
)
{
val cibcTheme = booleanResource(R.bool.build_variant_cibc)
// Formats "0.00" in the given currency; the accessibility description uses it when displayAmount
// is empty.
val zeroAmount = CurrencyUtils.formatCurrency("0.00", currencyCode).toString()
// The build-variant boolean resource picks the handle and accent color.
val primaryColor = if (cibcTheme) darkBlue else primaryAmount
// Appearance of UI field changes due to active states
var active by remember { mutableStateOf(false) }
// outlined is passed to the formatters as their isFocused flag, which switches on the
// trailing-zero trimming.
var outlined by remember { mutableStateOf(false) }

// Recomputed on every recomposition from value; an empty value is shown as is, without formatting.
var displayAmount = if (value.isNotEmpty()) {
if (LocaleUtils.isFrenchLocale())
value.formatFrenchAmount(currencyCode, outlined)
else
value.formatAmount(currencyCode, outlined)
}
else value

var editValue by remember {
mutableStateOf(TextRange(0))
}

// Selection handles use the primary color, and the selected text gets no highlight because the
// background is transparent.
val customSelectionColors = TextSelectionColors(
handleColor = primaryColor,
backgroundColor = Color.Transparent
)

/** Accessibility For TalkBack which announce the formatted amount or zero amount */
val contentDescription = stringResource(
R.string.amount_content_description,
displayAmount.ifEmpty { zeroAmount }
)

Column(verticalArrangement = Arrangement.Top,
horizontalAlignment = Alignment.Start) {

CompositionLocalProvider(LocalTextSelectionColors provides customSelectionColors) {
AmountFieldContent(
enabled = enabled,
primaryColor = primaryColor,
label = label,
modifier = modifier,
backgroundColor = backgroundColor,
value = value,
onValueChange = onValueChange,
borderColor = borderColor,
shape = shape,
supportingText = supportingText,
displayAmount = displayAmount,
readOnly = readOnly,
options = options,
active = active,
outlined = outlined,
editValue = editValue,
imeAction = imeAction,
currencyCode = currencyCode,
zeroAmount = zeroAmount,
focused = focused,
)
}
}
}

// Returns true only when focused and the cleansed amount is a non-zero number
internal fun shouldShowIcon(value: String, isFocused: Boolean): Boolean {
val cleanedValue = cleanseAmountString(value)
// The && short-circuit keeps toFloat away from an empty string, so "0.00" cleansed to a zero value
// gives false without error.
return isFocused && cleanedValue != "" && cleanedValue.toFloat() != 0f
}

fun String?.formatAmount(currencyCode: String?, isFocused: Boolean): String {
// Input that is only the currency symbol is treated as empty.
if (isNullOrEmpty() || this == Currency.getCurrencyByCode(currencyCode).symbol) return ""
val amountWithoutDecimal = cleanseAmountString(this)

// The check is on the raw input, so a typed dot decides between decimal and whole-number
// formatting.
return if (contains(".")) {
// Append 0 if value is "."
val amountWithDecimal = trimDecimal(amountWithoutDecimal).let { newValue ->
if (newValue == ".") "0." else newValue
}
var finalValue = formatCurrency(amountWithDecimal, currencyCode)
/**
 * if state is focused and last character is '.' only show prior value and skip trailing 00,
 * else will do as normal and format amount
 */
if (isFocused && this[this.length - 1] == '.') {
// Scans back from the end to the last non-zero character and keeps everything up to it; for
// example "$12.00" becomes "$12.", so a freshly typed dot shows without zeros.
var index = finalValue.length - 1
val str = buildString {
while (index > -1) {
if (finalValue[index] != '0') {
append(finalValue.subSequence(0, index + 1))
break
}
index -= 1
}
}
finalValue = str
}
/**
 * Tapping '.' displays '.00'
 * This removes one zero if the last character is '0', but it is not preceded by '.'
 */
else if (isFocused && this[this.length - 2] != '.' && finalValue[finalValue.length-1] == '0') {
finalValue = finalValue.removeRange(
startIndex = finalValue.length - 1,
endIndex = finalValue.length
)
}
finalValue.toString()
}
else {
// Whole amounts are formatted without decimals, and a null result becomes an empty string.
formatCurrencyNoDecimal(this, currencyCode)?.toString() ?: ""
}
}

fun String?.formatFrenchAmount(currencyCode: String?, isFocused: Boolean): String {
// Also treats a bare dollar sign as empty, whether on its own, after a normal space or after a
// non-breaking space.
if (this.isNullOrEmpty() || this == Currency.getCurrencyByCode(currencyCode).symbol
|| this == " $" || this == "$" || this == " " || this == "\u00a0$") return ""

val amountWithoutDecimal = cleanseAmountString(this)
// True when the input has neither a dot nor a comma.
val noDecimalWithoutAmount =
!this.contains(".") && !this.contains(",")

return if (noDecimalWithoutAmount) {
formatCurrencyNoDecimal(this, currencyCode)?.toString() ?: ""
} else {
// Append 0 if value is "."
val amountWithDecimal = trimDecimal(amountWithoutDecimal).let { newValue ->
if (newValue == "." || newValue == "0.") "0." else newValue
}
var finalValue = formatCurrency(amountWithDecimal, currencyCode)
// While focused, the text is rebuilt by hand: integer part with French thousands separators, the
// decimal part as typed, the dot turned into a comma and " $" added at the end; for example "12.5"
// gives "12,5 $".
if(isFocused) {
val decimalIndex = amountWithDecimal.indexOf(".")
var decimalPart = ""
if(decimalIndex != -1) {
decimalPart = amountWithDecimal.substring(decimalIndex)
}
finalValue = amountWithDecimal.substringBefore(".").thousandsFrenchSeparator()
.plus(decimalPart)
.replace('.',',')
.plus(" $")
}
finalValue.toString()
}
}

/**
 * Counts the characters equal to char; an empty string gives 0.
 */
fun String.countOccurrences(char: Char): Int {
var count = 0

// Loop through each character in the string
for (i in indices) {
if (this[i] == char) {
count++
}
}

// Return the count of occurrences
return count
}

// Trim decimal, as decimal should never exceed 2 places
fun trimDecimal(amount: String): String {
// Keeps the dot and at most two digits after it; "12.345" has its dot at index 2, so the end is 5
// and the result is "12.34", while "12.3" stays unchanged because 5 is capped at the length of 4.
val index = amount.indexOf('.') + 3
val endIndex = if (index > amount.length) amount.length else index
return amount.removeRange(startIndex = endIndex, endIndex = amount.length)
}
