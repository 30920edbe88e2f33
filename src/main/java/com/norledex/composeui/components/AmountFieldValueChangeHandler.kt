/*
 * Filters and formats each edit of an amount text field. Edits with four or more decimals, more
 * than one delimiter or too many characters are dropped by returning early, which leaves the field
 * untouched. Accepted text is formatted and the cursor is shifted for grouping spaces that were
 * added or removed. The cursor state is written before onValueChange gets the formatted text, and
 * the icon state is updated last.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.StringUtils
import kotlin.jvm.internal.Ref

internal class AmountFieldValueChangeHandler(
    private val maxLength: Int,
    private val previousText: Ref.ObjectRef<String>,
    private val onValueChange: (String) -> Unit,
    private val amountState: MutableState<Boolean>,
    private val cursorRangeState: MutableState<TextRange>,
    private val iconVisibleState: MutableState<Boolean>,
) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {
        val valueHasDelimiters =
            newValue.text.contains(',') || newValue.text.contains('.')
        val cleanInputString =
            StringUtils.removeCharacterFromString(CurrencyUtils.cleanseAmountString(newValue.text), "-")
        // For "1.2345" the point is at index 1 and 6 - 5 = 1, so the edit is rejected; "1.234"
        // gives 1 <= 0, which is false, so it passes.
        val hasDecimalPartLargerOrEqualToFiveDigits =
            if (!cleanInputString.contains('.')) false else
                cleanInputString.indexOf('.') <= cleanInputString.length - 5

        val hasMoreThanOneDelimeter =
            cleanInputString.countOccurrences('.') + cleanInputString.countOccurrences(',') > 1
        if (hasDecimalPartLargerOrEqualToFiveDigits || hasMoreThanOneDelimeter) return

        // When the raw text holds a delimiter, three extra characters are allowed, so with
        // maxLength 6 a delimited value may be 9 characters long.
        if ((valueHasDelimiters && cleanInputString.length > maxLength + 3) ||
            (!valueHasDelimiters && cleanInputString.length > maxLength)
        ) return

        val formattedAmount = formatAmountText(
            cleanInputString, amountState.value
        )

        val cursorAdjustment = when {
            previousText.element.countOccurrences('\u202f') <
                    formattedAmount.countOccurrences('\u202f') -> 1

            previousText.element.countOccurrences('\u202f') <=
                    formattedAmount.countOccurrences('\u202f') -> 0

            else -> -1
        }

        val adjustedCursorIfNothingChangeInPreviousString =
            if (previousText.element == "" &&
                (cleanInputString == "." || cleanInputString == "," || cleanInputString == "0.")
            ) 1 else cursorAdjustment

        val newCursorPosition =
            newValue.selection.max + adjustedCursorIfNothingChangeInPreviousString

        val finalNewCursorPosition = if (newCursorPosition >= 0) newCursorPosition else 0
        cursorRangeState.value = TextRange(finalNewCursorPosition)
        onValueChange(formattedAmount)

        iconVisibleState.value = shouldShowIcon(formattedAmount, true)
    }
}
