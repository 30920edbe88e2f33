/*
 * Stores a newly picked start date and recomputes the end date from it. The frequency comes from
 * the TransferFunds state captured when the listener was built, not from the view model.
 */
package com.norledex.transferfunds.ui.screen

import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.time.LocalDate

class TransferDateChangeListener(
    val viewModel: TransferFundsViewModel,
    val transferFunds: TransferFundsUiState.TransferFunds
) : (LocalDate) -> Unit {
    override fun invoke(it: LocalDate) {
        viewModel.setStartDate(it)
        viewModel.setEndDate(
            updateEndDate(it, transferFunds.frequency.toString())
        )
    }
}
