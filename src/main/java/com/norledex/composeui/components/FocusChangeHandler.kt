/*
 * Reacts to focus changes of an amount field. It sets whether an icon shows and whether the field
 * is focused. When focus is lost and the amount is not empty, it passes the currency-formatted
 * amount to onFormatted. The variant only chooses which icon rule applies. Because amount is
 * captured when the handler is built, the handler always uses that value and never sees later
 * typing.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.norledex.tools.basic.CurrencyUtils

class FocusChangeHandler(
    private val amount: String,
    private val onFormatted: (String) -> Unit,
    private val showIconState: MutableState<Boolean>,
    private val focusedState: MutableState<Boolean>,
    // 0 selects the French amount field, any other value the default one
    private val variant: Int
) : (FocusState) -> Unit {

    override operator fun invoke(state: FocusState) {
        when (variant) {
            0 -> {
                val it = state
                // The French rule decides icon visibility from the captured amount and the new
                // focus.
                showIconState.value = shouldShowIconFrench(amount, it.isFocused)
                focusedState.value = (it.isFocused)
                // Formatting runs only on blur. An empty amount never reaches CurrencyUtils, so
                // onFormatted is not called for it.
                if (!it.isFocused && amount.length > 0) {
                    onFormatted.invoke(CurrencyUtils.formatCurrency(amount).toString())
                }
            }
            else -> {
                val it = state
                showIconState.value = shouldShowIcon(amount, it.isFocused)
                focusedState.value = (it.isFocused)
                if (!it.isFocused && amount.length > 0) {
                    onFormatted.invoke(CurrencyUtils.formatCurrency(amount).toString())
                }
            }
        }
    }
}
