/*
 * Passes the current amount to an optional listener after each text edit, reading it from
 * binding.currencyComponent rather than the edited text; the other two callbacks do nothing.
 */
package com.norledex.composeui.components

import android.text.Editable
import android.text.TextWatcher
import com.norledex.composeui.databinding.ComposeAmountComponentBinding
import java.math.BigDecimal

class AmountTextWatcher(
    private val onValueChange: ((BigDecimal) -> Unit)?,
    private val binding: ComposeAmountComponentBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null listener makes every edit a no-op.
        onValueChange?.invoke(binding.currencyComponent.amount)
    }
}
