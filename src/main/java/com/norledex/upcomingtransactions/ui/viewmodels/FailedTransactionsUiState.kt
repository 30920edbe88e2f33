package com.norledex.upcomingtransactions.ui.viewmodels

import androidx.annotation.Keep

import com.norledex.tools.basic.resources.ImageResource
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData

/**
 * Represents the UI state for failed transactions.
 */
@Keep
internal sealed class FailedTransactionsUiState {

    /**
     * Represents the state when there are failed transactions to show.
     *
     * @param failedTransactions The list of failed transactions to show.
     * @param icon               The icon for showing on the dialog.
     */
    data class FailedTransactions(
        val failedTransactions: List<FailedTransactionData> = emptyList(),
        val icon: ImageResource = ImageResource(R.drawable.ic_failed_emt)
    ) : FailedTransactionsUiState()

    /**
     * Represents the state when there are no failed transactions to show.
     *
     * @param failedTransactions non-null but empty list of failed transactions.
     */
    data class EmptyState(
        val failedTransactions: List<FailedTransactionData> = emptyList()
    ) : FailedTransactionsUiState()
}
