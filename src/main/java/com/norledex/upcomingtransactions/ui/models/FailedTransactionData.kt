/*
 * Models the rows of the failed and cancelled transactions list as either a date header or a
 * transaction item, and each row exposes a Long id.
 */
package com.norledex.upcomingtransactions.ui.models

import androidx.annotation.Keep
import com.norledex.tools.basic.resources.StringResource

@Keep
sealed class FailedTransactionData {

    abstract val id: Long

    data class DataHeader(val date: String) : FailedTransactionData() {
        /**
         * Ids come from String.hashCode, so headers with the same date share an id, and a header
         * can collide with an item whose id string hashes equally.
         */
        override val id: Long = date.hashCode().toLong()
    }

    data class DataItem(
            val failedTransactionId: String,
            val fromAccount: StringResource,
            val amount: String,
            val recipient: StringResource,
            val briefReasonCode: StringResource,
            val cancelledByUser: Boolean,
            val scheduleTransactionsDeleted: Boolean,
            val scheduledTransferSeries: StringResource,
            val detailedReasonCode:String) : FailedTransactionData() {
        override val id: Long = failedTransactionId.hashCode().toLong()
    }
}
