/*
 * Turns raw service responses into EmtTransfer objects. Each method waits for the service's
 * Response for the given id. It reads the result as an EmtTransfer only when isSuccess reports
 * success, and any other response becomes null, so callers never see the error details.
 */
package com.norledex.rallaren.transactionhistory.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.rallaren.transactionhistory.service.RallarenTransactionHistoryService
import com.norledex.framework.services.extensions.isSuccess

@StabilityInferred(parameters = 0)
class TransactionHistoryRepositoryImp(
    statusDetailsService: RallarenTransactionHistoryService
) : TransactionHistoryRepository {
    private val norvoRaService: RallarenTransactionHistoryService = statusDetailsService

    override suspend fun getRallarenRequestMoneyDetails(id: String): EmtTransfer? {
        val response = norvoRaService.getRallarenMoneyRequestDetails(id)
        // A failed response gives null instead of throwing, so callers must treat null as the
        // error case.
        return (if (response.isSuccess()) response.getResult(EmtTransfer::class.java) else null) as EmtTransfer?
    }

    override suspend fun getIncomingRallarenDetails(id: String) : EmtTransfer? {
        val response = norvoRaService.getIncomingRallarenDetails(id)
        return (if (response.isSuccess()) response.getResult(EmtTransfer::class.java) else null) as EmtTransfer?
    }
}
