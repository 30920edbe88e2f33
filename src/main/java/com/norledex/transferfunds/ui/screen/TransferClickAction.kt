/*
 * Handles the submit click for a transfer and is invoked with no arguments. The source account is
 * read from the funds state captured at construction. The exchange rate flag is a shared reference
 * read at click time, so later writes to it are seen.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.runtime.MutableState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import kotlin.jvm.internal.Ref

/**
 * A credit card source account shows the credit card dialog; any other source marks the
 * transfer as submitted and either fetches the exchange rate or verifies the transfer.
 */
class TransferClickAction(
    val transferFundsUiState: TransferFundsUiState.TransferFunds,
    val useExchangeRate: Ref.BooleanRef,
    val viewModel: TransferFundsViewModel,
    val creditCardDialogState: MutableState<Boolean>,
    val submittedState: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {

    /**
     * All three kinds run identical steps, so kind does not change the outcome.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // A missing source account counts as not a credit card and takes the submit path.
                val fromAccount = transferFundsUiState.fromAccount
                if (fromAccount != null && fromAccount.isCreditCard()) {
                    // Only the dialog flag is set on this path; submitted is left unchanged.
                    creditCardDialogState.value = true
                } else {
                    // The transfer is marked submitted before either request, so both the rate
                    // path and the direct verify path set it.
                    submittedState.value = true
                    // When the flag is true, the rate is fetched instead of verifying the transfer
                    // right away.
                    if (useExchangeRate.element) {
                        viewModel.fetchCurrencyExchangeRate()
                    } else {
                        viewModel.verifyTransfer()
                    }
                }
            }
            1 -> {
                val fromAccount = transferFundsUiState.fromAccount
                if (fromAccount != null && fromAccount.isCreditCard()) {
                    creditCardDialogState.value = true
                } else {
                    submittedState.value = true
                    if (useExchangeRate.element) {
                        viewModel.fetchCurrencyExchangeRate()
                    } else {
                        viewModel.verifyTransfer()
                    }
                }
            }
            else -> {
                val fromAccount = transferFundsUiState.fromAccount
                if (fromAccount != null && fromAccount.isCreditCard()) {
                    creditCardDialogState.value = true
                } else {
                    submittedState.value = true
                    if (useExchangeRate.element) {
                        viewModel.fetchCurrencyExchangeRate()
                    } else {
                        viewModel.verifyTransfer()
                    }
                }
            }
        }
    }
}
