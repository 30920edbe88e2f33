/*
 * Passes one untyped callback value to a TransferFundsViewModel setter, chosen by the actionIndex
 * fixed at construction, and casts the value to that setter's parameter type. Several indices
 * share a setter: 0, 5 and 9 set the source account, and 1, 6 and every unmatched index set the
 * receiver. Indices 5 to 8 accept null, while the other casts throw on null or on a value of the
 * wrong type.
 */
package com.norledex.transferfunds.ui.screen

import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.StopCondition
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

import java.math.BigDecimal
import java.time.LocalDate

class TransferFundsActionHandler(
    val viewModel: TransferFundsViewModel,
    val actionIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionIndex) {
            0 -> {
                viewModel.setFromAccount(account = p1 as Account)
            }
            1 -> {
                viewModel.setToReceiver(toReceiver = p1 as Account)
            }
            2 -> {
                viewModel.setStopCondition(stopCondition = p1 as StopCondition)
            }
            3 -> {
                viewModel.setEndDate(endDate = p1 as LocalDate)
            }
            4 -> {
                viewModel.setTransfersCount(transfersCount = p1 as Int)
            }
            5 -> {
                viewModel.setFromAccount(account = p1 as Account?)
            }
            6 -> {
                viewModel.setToReceiver(toReceiver = p1 as Account?)
            }
            7 -> {
                viewModel.setAmount(amount = p1 as BigDecimal?)
            }
            8 -> {
                // A null value reaches setCurrencyCode as the text "null", because toString on a
                // null String? returns that.
                viewModel.setCurrencyCode(currencyCode = (p1 as String?).toString())
            }
            9 -> {
                viewModel.setFromAccount(account = p1 as Account)
            }
            else -> {
                viewModel.setToReceiver(toReceiver = p1 as Account)
            }
        }
    }
}
