/*
 * Handles each edit of an amount field. When an edit does not shorten the text, it is cleaned
 * through cleanValue. The result is stored in textState and then passed to onValueChange. After
 * that, isValidState is worked out again from the stored text.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import com.norledex.composeui.data.cleanValue

class AmountInputChangeHandler(
    private val cleanMode: Int,
    private val keyboardOptions: KeyboardOptions,
    private val onValueChange: (String) -> Unit,
    private val textState: MutableState<String>,
    private val isValidState: MutableState<Boolean>
) : (String) -> Unit {
    override operator fun invoke(newValue: String) {
        val cleanMode: Int = cleanMode
        var cleaned = newValue
        // Only clean when text is added, not when it is deleted
        if (newValue.length >= textState.component1().length) {
            // cleanValue also gets the previous text, the mode and the keyboard type. An edit that
            // keeps the length, such as one replaced character, is still cleaned.
            cleaned = (cleanValue(
                newValue,
                textState.component1(),
                cleanMode,
                keyboardOptions.keyboardType
            ))
        }
        textState.value = (cleaned)
        // The callback gets the cleaned value held in textState, not the raw newValue.
        onValueChange.invoke(textState.component1())
        val it = textState.component1()
        // The text is valid when it is not empty and does not parse to zero: "0" and "0.00" give
        // 0f and are invalid, while "12.5" is valid.
        isValidState.value = (it != "" && it.toFloatOrNull() != 0.toFloat())
    }
}
