/*
 * Reports each text edit to onValueChange, reading the amount from the binding's currency
 * component rather than from the edited text.
 */
package com.norledex.composeui.components

import android.text.Editable
import android.text.TextWatcher
import com.norledex.composeui.databinding.ComposeAmountComponentBinding
import java.math.BigDecimal

class AmountTextWatcher(
    private val onValueChange: ((BigDecimal) -> Unit)?,
    private val binding: ComposeAmountComponentBinding) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        // Does nothing when no callback is set.
        onValueChange?.invoke(binding.currencyComponent.amount)
    }
}
