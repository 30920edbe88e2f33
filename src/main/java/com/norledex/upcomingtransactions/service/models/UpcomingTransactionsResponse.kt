/*
 * Holds the upcoming-transactions result, in which each fetch request fills only its own list and
 * leaves the other two empty.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.Transfer

@Keep
data class UpcomingTransactionsResponse(
    var transfers: List<Transfer> = emptyList(),
    var payments: List<Payment> = emptyList(),
    var emtTransfers: List<UpcomingEmt> = emptyList()
)
