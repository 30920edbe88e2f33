/*
 * Models the two upcoming-transactions screen states, a list of transactions or an empty state
 * with a message, each deriving its shown filter label from its category through filterText.
 */
package com.norledex.upcomingtransactions.ui.viewmodels

import androidx.annotation.Keep
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.basic.resources.StringResource
import com.norledex.upcomingtransactions.ui.models.TransactionData
import com.norledex.upcomingtransactions.utils.filterText

@Keep
internal sealed class UpcomingTransactionsUiState(val selectedFilter: StringResource) {
    internal data class UpcomingTransactions(
        val filter: TransactionCategory,
        val transactions: List<TransactionData>
    ) : UpcomingTransactionsUiState(filter.filterText())

    /**
     * errorCode defaults to null, so an empty state can be built without any error attached.
     */
    internal data class EmptyState(
        val filter: TransactionCategory,
        val message: StringResource,
        val errorCode: String? = null
    ) : UpcomingTransactionsUiState(filter.filterText())
}
