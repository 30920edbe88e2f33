package com.norledex.upcomingtransactions.ui.models

import androidx.annotation.Keep
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.TextResource

/**
 *  Sealed class representing different types of data for transactions.
 */
@Keep
sealed class TransactionData {

    /**
     * Stable key for each row, taken from a 32-bit String.hashCode widened to Long, so two
     * different dates or IDs can share an id; the high 32 bits only ever repeat the sign bit.
     */
    abstract val id: Long

    /**
     *  Data:
     *  1. **"date"**: The date of the transaction.
     *  2. **"dateHash"**: The hash value for the date of the transaction.
     *
     *  This data class is extended from [TransactionData] for Upcoming Transactions. It holds details about the header of the transaction.
     */
    data class TransactionDataHeader(val date: String) : TransactionData() {
        /**
         * Computed once at construction. As a body property it is left out of equals and copy, so
         * data-class equality depends on date alone.
         */
        private val dateHash = date.hashCode().toLong()
        override val id: Long get() = dateHash
    }

    /**
     *  Data:
     *  1. **"transactionID"**: The ID of the transaction.
     *  2. **"transactionIdHash"**: The hash value of the transaction ID for uniqueness.
     *  3. **"category"**: The category of the transaction.
     *  4. **"receiverAccount"**: The account of the receiver in the transaction.
     *  5. **receiverAccountAccessibility**: an accessibility description of the receiverAccount
     *  6. **"fromAccountAccessibility"** : an accessibility description of the from account
     *  7. **fromAccount**: account from which the transaction is initiated
     *  8. **"frequency"** : frequency of the transaction
     *  9. **"amountText"** : amount of the transaction
     *  10.**amountTextAccessibility** : an accessibility description of the amount
     *
     *
     *  This data class is extended from [TransactionData] for Upcoming Transactions. It holds details about the body of the transaction.
     */
    data class TransactionDataItem(
        val transactionID: String,
        val category: TextResource,
        val receiverAccount: StringResource,
        val receiverAccountAccessibility: StringResource,
        val fromAccount: StringResource,
        val fromAccountAccessibility: StringResource,
        val frequency: StringResource,
        val amountText: String,
        val amountTextAccessibility: String
    ) : TransactionData() {
        /**
         * Headers and items hash different strings with the same function, so a header and an item
         * can end up with equal ids.
         */
        private val transactionIdHash = transactionID.hashCode().toLong()
        override val id: Long get() = transactionIdHash
    }
}
