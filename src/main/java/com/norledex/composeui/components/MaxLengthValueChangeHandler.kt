/*
 * Value-change callback that runs the optional filter, where a null filter or a null result keeps
 * the raw input. It stores the result with the cursor at its end, then reports it to onChange cut
 * to maxLength.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class MaxLengthValueChangeHandler(
    private val maxLength: Int,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val filterState: State<((String) -> String?)?>,
    private val onChange: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        val newText = filterState.value?.let { it(newValue) }
            ?: newValue
        textFieldValueState.value = TextFieldValue(
            text = newText,
            selection = TextRange(newText.length)
        )
        // Only the reported text is cut: with maxLength 3, "abcd" stays in the field state but
        // onChange gets "abc". A maxLength of 0 or less means no limit.
        onChange(
            if (maxLength > 0) textFieldValueState.value.text.take(maxLength)
            else textFieldValueState.value.text
        )
    }
}
