/*
 * Filters and reformats each edit of an amount field before it is accepted, with one rule set for
 * French locales and another for the rest. Raw text is cleaned, checked against decimal and length
 * limits, and formatted with the currency symbol and valueState. The caret is then moved to make
 * up for group separators that formatting adds or removes. Rejected edits return without touching
 * any state, so the controlled field keeps its previous text. previousText is only read here, so
 * the caret shift compares against whatever the holder contains when the edit arrives.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.StringUtils
import kotlin.jvm.internal.Ref

@Suppress("MagicNumber", "ComplexMethod", "ReturnCount", "ComplexCondition")
internal class AmountValueChangeHandler(
    private val maxLength: Int,
    private val currencySymbol: String,
    private val previousText: Ref.ObjectRef<String>,
    private val onAmountChanged: (String) -> Unit,
    private val valueState: MutableState<String>,
    private val selectionState: MutableState<TextRange>,
    private val iconVisibleState: MutableState<Boolean>
) : (TextFieldValue) -> Unit {

    override fun invoke(enteredValue: TextFieldValue) {
        val previousTextLocal = previousText
        val maxLengthLocal = maxLength
        val currencySymbolLocal = currencySymbol
        val onAmountChangedLocal = onAmountChanged
        val valueStateLocal = valueState
        val selectionStateLocal = selectionState
        val iconVisibleStateLocal = iconVisibleState
        // The French branch accepts ',' or '.' as decimal separator and uses U+202F narrow
        // no-break spaces as grouping.
        if (LocaleUtils.isFrenchLocale()) {
            var hasDot = false
            // hasDot only widens the length limit below; either separator counts.
            if (enteredValue.text.contains(",") || enteredValue.text.contains(".")) {
                hasDot = true
            }

            val cleansedStringMinus = StringUtils.removeCharacterFromString(
                CurrencyUtils.cleanseAmountString(enteredValue.text),
                "-"
            )
            val indexOfDecimal = cleansedStringMinus.indexOf('.')
            // Rejects more than two digits after '.': "12.34" has length 5 and index 2, and 5 - 3
            // = 2 is not greater than 2, so it is kept; "12.345" gives 3 > 2 and is dropped.
            if (indexOfDecimal != -1 && cleansedStringMinus.length - 3 > indexOfDecimal) {
                return
            }

            // The two separators are counted together, so "1,2.3" is refused just like "1..2".
            if (cleansedStringMinus.countOccurrences('.') + cleansedStringMinus.countOccurrences(',') > 1) {
                return
            }

            // The limit is maxLength characters, or maxLength + 3 when a separator is present:
            // with maxLength 7, "1234567.89" (10 characters) is accepted.
            if ((hasDot && cleansedStringMinus.length > (maxLengthLocal + 3)) ||
                (!hasDot && cleansedStringMinus.length > maxLengthLocal)
            ) {
                return
            }

            val newText = formatFrenchAmount(cleansedStringMinus, currencySymbolLocal, valueStateLocal.value)

            var spaceModifier =
                when {
                    // A new group space means the caret must move one place right: going from
                    // "999" to "1 000" gives 0 < 1, so +1.
                    previousTextLocal.element.countOccurrences('\u202F') < newText.countOccurrences('\u202F') -> 1
                    previousTextLocal.element.countOccurrences('\u202F') > newText.countOccurrences('\u202F') -> -1
                    else -> 0
                }

            // The first character typed into an empty field ("." , "," or "0.") always moves the
            // caret by 1, whatever the space counts say.
            if (previousTextLocal.element == "" && (cleansedStringMinus == "." || cleansedStringMinus == ",")) {
                spaceModifier = 1
            } else if (previousTextLocal.element == "" && (cleansedStringMinus == "0.")) {
                spaceModifier = 1
            }

            // Clamped so a deletion at position 0 with a -1 shift cannot give a negative caret.
            val selectionLocal = if (enteredValue.selection.max + spaceModifier < 0) {
                0
            } else {
                enteredValue.selection.max + spaceModifier
            }

            selectionStateLocal.value = TextRange(
                if (newText.isNotEmpty() && selectionLocal > newText.length - 2) {
                    newText.length - 2
                } else {
                    selectionLocal
                }
            )
            // Only the formatted text is reported; the raw entered text is never passed on.
            onAmountChangedLocal.invoke(newText)

            iconVisibleStateLocal.value = shouldShowIcon(
                newText,
                true
            )
        } else {
            // Outside French locales only '.' is a decimal mark, and commas are grouping
            // characters, so they are stripped along with '-'.
            var hasDot = false
            if (enteredValue.text.contains(".")) {
                hasDot = true
            }
            val cleansedStringMinus = StringUtils.removeCharacterFromString(
                StringUtils.removeCharacterFromString(
                    CurrencyUtils.cleanseAmountString(enteredValue.text),
                    "-"
                ),
                ","
            )
            val indexOfDecimal = cleansedStringMinus.indexOf('.')
            // At most two decimals: "12.34" has index 2 > 5 - 4 = 1, so it passes; "12.345" has
            // index 2, which is not greater than 2, so it fails. The same maxLength and maxLength
            // + 3 limits apply as in the French branch.
            if ((indexOfDecimal == -1 || indexOfDecimal > cleansedStringMinus.length - 4) &&
                cleansedStringMinus.countOccurrences('.') <= 1 &&
                ((hasDot && cleansedStringMinus.length <= (maxLengthLocal + 3)) ||
                    (!hasDot && cleansedStringMinus.length <= maxLengthLocal))
            ) {
                val newText = formatAmount(cleansedStringMinus, currencySymbolLocal, valueStateLocal.value)

                // Like the French rule, but counting commas: going from "123" to "1,234" adds one
                // comma, so the caret moves right by 1.
                var spaceModifier =
                    if (previousTextLocal.element.countOccurrences(',') < newText.countOccurrences(',')) {
                        +1
                    } else {
                        0
                    }
                // Fewer commas than before overrides the earlier value with -1.
                spaceModifier = if (previousTextLocal.element.countOccurrences(',') <= newText.countOccurrences(',')) {
                    spaceModifier
                } else {
                    -1
                }

                // From an empty field, "0." or "." moves the caret by 2 and any other first entry
                // by 1. In this branch the caret is neither clamped nor capped.
                if (previousTextLocal.element == "" && (cleansedStringMinus == "0." || cleansedStringMinus == ".")) {
                    spaceModifier = 1
                    spaceModifier += 1
                } else if (previousTextLocal.element == "") {
                    spaceModifier = 1
                }

                selectionStateLocal.value = TextRange(enteredValue.selection.max + spaceModifier)
                onAmountChangedLocal.invoke(newText)

                iconVisibleStateLocal.value = shouldShowIcon(
                    newText,
                    true
                )
            }
        }
    }
}
