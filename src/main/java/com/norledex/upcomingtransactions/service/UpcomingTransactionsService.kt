/*
 * Declares suspending fetches for upcoming e-transfers, bills, transfers and failed or cancelled
 * e-transfers, each returning either Problems or a list of models. getPayee's success carries only
 * Unit.
 */
package com.norledex.upcomingtransactions.service

import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.Transfer
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import com.norledex.upcomingtransactions.service.models.CancelledRallaren
import com.norledex.upcomingtransactions.service.models.UpcomingEmt

interface UpcomingTransactionsService {

    suspend fun getEmt(): Either<Problems, List<UpcomingEmt>>

    suspend fun getBills(): Either<Problems, List<Payment>>

    suspend fun getPayee(): Either<Problems, Unit>

    suspend fun getTransfers(): Either<Problems, List<Transfer>>

    suspend fun getFailedEtransfers(): Either<Problems, List<CancelledRallaren>>
}
