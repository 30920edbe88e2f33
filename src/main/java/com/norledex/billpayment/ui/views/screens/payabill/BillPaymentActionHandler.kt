/*
 * Turns a single Function1 callback into one BillPaymentViewModel call, with the operation code
 * fixed at construction choosing which call. Each branch casts the argument to the type it needs:
 * a BigDecimal amount, a Payment, a Pair of row index and Payment, or a Boolean. An argument of
 * the wrong type throws ClassCastException.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.ui.text.intl.Locale

import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.tools.basic.CurrencyUtils

import java.math.BigDecimal

class BillPaymentActionHandler(private val viewModel: BillPaymentViewModel, private val operation: Int) :
    Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (operation) {
            0 -> {
                // Only code 0 passes the amount text through CurrencyUtils.cleanseAmountString;
                // codes 5 and above set the raw toString result.
                viewModel.setAmount(CurrencyUtils.cleanseAmountString((arg as BigDecimal?).toString()))
            }

            1 -> {
                viewModel.updateSinglePayment(arg as Payment)
            }

            2 -> {
                val pair = arg as Pair<*, *>
                // The index is cast to Number and then toInt, so an Int or a Long both work; a
                // Long is narrowed to Int.
                viewModel.updateMultipleBillPaymentListRow((pair.first as Number).toInt(), pair.second as Payment)
            }

            3 -> {
                val pair = arg as Pair<*, *>
                viewModel.deleteMultipleBillPaymentListRow((pair.first as Number).toInt(), pair.second as Payment)
            }

            4 -> {
                // True verifies the single payment using the current locale's language code, and
                // false verifies the whole payment list.
                if (arg as Boolean) {
                    viewModel.verifySinglePayment(Locale.current.language)
                } else {
                    viewModel.verifyPayments()
                }
            }

            5 -> {
                viewModel.setAmount((arg as BigDecimal?).toString())
            }
            else -> {
                viewModel.setAmount((arg as BigDecimal?).toString())
            }
        }
    }
}
