/*
 * Binds an amount input view to caller-held values and serves as the binding update function, so
 * it runs on each update. Every call syncs the currency and the shown amount. The divider, text
 * size, maximum value, text watcher and clearing of a zero amount are set only while the shared
 * initialized state is false, which is before it is first set true.
 */
package com.norledex.composeui.components

import android.view.View
import androidx.compose.runtime.MutableState
import com.norledex.composeui.databinding.ComposeAmountComponentBinding
import com.norledex.tools.basic.CurrencyUtils
import java.math.BigDecimal

class AmountFieldBinder(

    val currencyCode: String?,

    val amount: BigDecimal,

    val showDivider: Boolean,

    val largeText: Boolean,

    val mode: AmountFieldMode,

    val initialized: MutableState<Boolean>,

    val onTextChanged: ((BigDecimal) -> Unit)?,

    ) : (ComposeAmountComponentBinding) -> Unit {
    override fun invoke(binding: ComposeAmountComponentBinding) {
        binding.currencyComponent.apply {
            val currency = CurrencyUtils.Currency.getCurrencyByCode(currencyCode)
            // Currencies are compared by reference, and on a change the amount is re-rendered for
            // the new currency.
            if (selectedCurrency !== currency) {
                selectedCurrency = currency
                setContentAmount(amount, currencyCode)
            }

            if (!initialized.value) {
                setDividerVisibility(if (showDivider) View.VISIBLE else View.INVISIBLE)

                if (largeText) {
                    setTextSize(25f)
                    setTextPadding(0, 10, 0, 0)
                }

                setMaxDollarValue(BigDecimal(mode.maxAmount))

                setTextWatcher(
                    AmountTextWatcher(
                        onTextChanged,
                        binding
                    )
                )
                // This uses equals, so a scaled zero such as 0.00 is not treated as zero and is
                // not cleared.
                if (amount == BigDecimal.ZERO) {
                    setContent("")
                }
            }
            initialized.value = true
            if (amount != binding.currencyComponent.amount) setContentAmount(
                amount,
                currencyCode
            )
        }
    }
}
