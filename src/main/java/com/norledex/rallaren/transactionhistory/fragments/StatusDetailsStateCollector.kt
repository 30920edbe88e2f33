/*
 * Collects status details UI states and copies each one into the fragment's transfer-type row and
 * into its remittance info view model.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.view.View
import com.norledex.rallaren.transactionhistory.viewmodels.RallarenTransactionHistoryStatusDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class StatusDetailsStateCollector(private val fragment: RallarenStatusDetailsFragment): FlowCollector<RallarenTransactionHistoryStatusDetailsViewModel.TransactionHistoryStatusDetailsUiState?> {
    override suspend fun emit(value: RallarenTransactionHistoryStatusDetailsViewModel.TransactionHistoryStatusDetailsUiState?) {
        // A null state is ignored, so the views keep whatever the previous state set.
        value?.run {
            // If the fragment has no context, the text is set to null rather than left unchanged.
            fragment.contentBinding.rallarenTransferType.model.tertiaryDataText =
                fragment.context?.getString(value.transferTypeContent)
            fragment.contentBinding.rallarenTransferType.visibility =
                if (value.transferTypeVisible) View.VISIBLE else View.GONE
            fragment.remittanceInfoViewModel.remittanceInfo.value = value.remittanceInfo
        }
    }
}
