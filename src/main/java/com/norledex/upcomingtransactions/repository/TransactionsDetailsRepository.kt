/*
 * Declares reading and deleting one upcoming transaction by id and category, with failures as
 * Problems on the Left and the transaction on the Right.
 */
package com.norledex.upcomingtransactions.repository

import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either

interface TransactionsDetailsRepository {
    suspend fun getUpcomingTransactionsDetails(id: String, category: TransactionCategory): Either<Problems, UpcomingTransaction>
    suspend fun deleteTransaction(
        id: String, category: TransactionCategory
    ): Either<Problems, UpcomingTransaction>
}
