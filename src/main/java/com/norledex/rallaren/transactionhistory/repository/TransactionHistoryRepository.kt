/*
 * Suspending lookups of e-transfer details by id, returning null when no transfer is available.
 */
package com.norledex.rallaren.transactionhistory.repository

import com.norledex.ebanking.models.EmtTransfer

interface TransactionHistoryRepository {
    suspend fun getIncomingRallarenDetails(id : String): EmtTransfer?
    suspend fun getRallarenRequestMoneyDetails(id: String): EmtTransfer?
}
