/*
 * Suspending fetches that return the raw service Response for an e-transfer id.
 */
package com.norledex.rallaren.transactionhistory.service

import com.norledex.framework.services.models.Response

interface RallarenTransactionHistoryService {
    suspend fun getIncomingRallarenDetails(id : String): Response
    suspend fun getRallarenMoneyRequestDetails(id: String): Response
}
