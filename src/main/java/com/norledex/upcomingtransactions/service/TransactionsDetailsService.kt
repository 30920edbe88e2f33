/*
 * Declares suspending lookups and deletions for single transactions, each returning either
 * Problems or the model. getEmtDetails defaults its transaction type to "UPCOMING" when the caller
 * leaves it out.
 */
package com.norledex.upcomingtransactions.service

import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.Transfer
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import com.norledex.upcomingtransactions.service.models.UpcomingEmt

interface TransactionsDetailsService {

    suspend fun getEmtDetails(
        id: String,
        transactionType: String = "UPCOMING"
    ): Either<Problems, UpcomingEmt>

    suspend fun deleteTransfer(id: String): Either<Problems, Transfer>
    suspend fun deletePayment(id: String): Either<Problems, Payment>
    suspend fun deleteEmt(id: String): Either<Problems, UpcomingEmt>

}
