/*
 * Turns callback-style service requests into suspend functions that return Either values. Each
 * getter locks its own mutex, suspends, stores the continuation in its slot, and asks the attached
 * callback to send a request whose request code is the hashCode of its RequestName. The framework
 * later calls onCompleteServiceRequest with that code. That method finds the matching continuation
 * and resumes it with Right on status 200, or with Left problems otherwise. attachCallback must
 * run before any getter, because every request is sent through the stored callback.
 */
package com.norledex.upcomingtransactions.service

import androidx.annotation.Keep

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.Transfer
import com.norledex.ebanking.requests.payments.FetchPayeesRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either
import com.norledex.upcomingtransactions.service.models.CancelledRallaren
import com.norledex.upcomingtransactions.service.models.CancelledEtransfers
import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import com.norledex.upcomingtransactions.service.models.UpcomingTransactionsResponse
import com.norledex.upcomingtransactions.service.request.FetchFailedEtransfersRequest
import com.norledex.upcomingtransactions.service.request.FetchUpcomingEmtRequest
import com.norledex.upcomingtransactions.service.request.FetchUpcomingPaymentsRequest
import com.norledex.upcomingtransactions.service.request.FetchUpcomingTransfersRequest

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Receives completed responses as a RequestHelper and exposes suspending getters as an
 * UpcomingTransactionsService.
 */
class UpcomingTransactionsRequestHelper : RequestHelper,
    UpcomingTransactionsService {

    @Keep
    companion object {
        /**
         * Passed as the offset argument to the three paged requests (bills, EMT, transfers); the
         * payees and failed e-transfers requests take no paging values.
         */
        const val offset = "0"

        /**
         * Passed as the limit argument to the same three paged requests.
         */
        const val limit = "25"
    }

    /**
     * Set by attachCallback; if it is null, the ?. calls below skip sending and no request leaves
     * this class.
     */
    private var serviceCallback: RequestHelper.Callback? = null

    /**
     * One continuation slot per request kind; the matching getter writes it and
     * onCompleteServiceRequest is the only place that resumes it.
     */
    private var billsContinuation: CancellableContinuation<Either<Problems, List<Payment>>>? = null
    private var transfersContinuation: CancellableContinuation<Either<Problems, List<Transfer>>>? = null
    private var emtContinuation: CancellableContinuation<Either<Problems, List<UpcomingEmt>>>? = null
    private var payeesContinuation: CancellableContinuation<Either<Problems, Unit>>? = null
    private var cancelledEtransfersContinuation: CancellableContinuation<Either<Problems, List<CancelledRallaren>>>? =
        null

    /**
     * Each mutex is held for the whole suspension, so a second call to the same getter waits until
     * the first is resumed or cancelled; without this the second call would overwrite the slot and
     * receive the first call's response.
     */
    private val billsMutex = Mutex()
    private val transfersMutex = Mutex()
    private val emtMutex = Mutex()
    private val payeesMutex = Mutex()
    private val cancelledEtransfersMutex = Mutex()

    override fun attachCallback(callback: RequestHelper.Callback?) {
        serviceCallback = callback
    }

    /**
     * Resolves with the payments list from an upcoming bill payments request.
     */
    override suspend fun getBills(): Either<Problems, List<Payment>> {
        return billsMutex.withLock {
            suspendCancellableCoroutine {
                // The continuation is stored before the request is sent, so a response delivered
                // during makeServiceRequest still finds it.
                billsContinuation = it
                // This name's hashCode is the request code, and onCompleteServiceRequest matches
                // on the same hashCode to route the response back to billsContinuation.
                val requestName = RequestName.FETCH_UPCOMING_BILLPAYEMNTS
                val fetchUpcomingPayments =
                    FetchUpcomingPaymentsRequest(
                        requestName, "UPCOMING",
                        offset, limit, "", ""
                    )
                serviceCallback?.makeServiceRequest(
                    fetchUpcomingPayments,
                    requestName.hashCode()
                )
            }
        }
    }


    /**
     * Same pattern as getBills, resolving with the emtTransfers list.
     */
    override suspend fun getEmt(): Either<Problems, List<UpcomingEmt>> {
        return emtMutex.withLock {
            suspendCancellableCoroutine {
                emtContinuation = it
                val requestName = RequestName.FETCH_UPCOMING_EMT
                val upcomingEmtRequest =
                    FetchUpcomingEmtRequest(
                        requestName,
                        offset,
                        limit
                    )
                serviceCallback?.makeServiceRequest(
                    upcomingEmtRequest,
                    requestName.hashCode()
                )
            }
        }
    }

    /**
     * Not paged; on success it decodes the body as CancelledEtransfers rather than
     * UpcomingTransactionsResponse, and the result type is a list of CancelledRallaren.
     */
    override suspend fun getFailedEtransfers(): Either<Problems, List<CancelledRallaren>> {
        return cancelledEtransfersMutex.withLock {
            suspendCancellableCoroutine {
                cancelledEtransfersContinuation = it
                val requestName = RequestName.FETCH_CANCELLED_EMT
                val failedEtransfersRequest =
                    FetchFailedEtransfersRequest(requestName)
                serviceCallback?.makeServiceRequest(
                    failedEtransfersRequest,
                    requestName.hashCode()
                )
            }
        }
    }

    /**
     * Resolves with Unit only: the 200 body is never read here, so the caller learns only whether
     * the request succeeded or which problems it returned.
     */
    override suspend fun getPayee(): Either<Problems, Unit> {
        return payeesMutex.withLock {
            suspendCancellableCoroutine {
                payeesContinuation = it
                val requestName = RequestName.FETCH_PAYEES
                val fetchPayeesRequest =
                    FetchPayeesRequest(requestName)
                serviceCallback?.makeServiceRequest(
                    fetchPayeesRequest,
                    requestName.hashCode()
                )
            }
        }
    }

    /**
     * Same pattern as getBills, resolving with the transfers list.
     */
    override suspend fun getTransfers(): Either<Problems, List<Transfer>> {
        return transfersMutex.withLock {
            suspendCancellableCoroutine {
                transfersContinuation = it
                val requestName = RequestName.FETCH_UPCOMING_TRANSFERS
                val upcomingTransfersRequest =
                    FetchUpcomingTransfersRequest(
                        requestName,
                        offset,
                        limit
                    )
                serviceCallback?.makeServiceRequest(
                    upcomingTransfersRequest,
                    requestName.hashCode()
                )
            }
        }
    }

    /**
     * Routes a finished request by comparing requestCode with each RequestName hashCode; a code
     * that matches none of the five branches is ignored.
     */
    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response
    ) {
        when (requestCode) {
            RequestName.FETCH_UPCOMING_TRANSFERS.hashCode() -> {
                // takeIf isActive skips a continuation that was already cancelled or resumed, so a
                // late or repeated response is dropped instead of resuming it twice, which would
                // throw.
                transfersContinuation?.takeIf { it.isActive }?.let { continuation ->
                    when (statusCode) {
                        // Status mapping shared by transfers, bills, payees and EMT: 200 gives
                        // Right, 403 gives Left with the server's problems, and any other code,
                        // for example 500, gives Left(Problems("0001")).
                        200 -> {
                            // Transfers, bills and EMT all decode the body as
                            // UpcomingTransactionsResponse, and each branch keeps only its own
                            // field.
                            val result = response.getResult(UpcomingTransactionsResponse::class.java)
                            continuation.resume(Either.Right(result.transfers))
                        }
                        403 -> {
                            continuation.resume(Either.Left(response.problems))
                        }
                        else -> {
                            continuation.resume(Either.Left(Problems("0001")))
                        }
                    }
                }
            }

            // Bills branch; it resumes billsContinuation with the payments field.
            RequestName.FETCH_UPCOMING_BILLPAYEMNTS.hashCode() -> {
                billsContinuation?.takeIf { it.isActive }?.let { continuation ->
                    when (statusCode) {
                        200 -> {
                            val result = response.getResult(UpcomingTransactionsResponse::class.java)
                            continuation.resume(Either.Right(result.payments))
                        }
                        403 -> {
                            continuation.resume(Either.Left(response.problems))
                        }
                        else -> {
                            continuation.resume(Either.Left(Problems("0001")))
                        }
                    }
                }
            }

            // Payees branch; success carries no data.
            RequestName.FETCH_PAYEES.hashCode() -> {
                payeesContinuation?.takeIf { it.isActive }?.let { continuation ->
                    when (statusCode) {
                        200 -> {
                            continuation.resume(Either.Right(Unit))
                        }
                        403 -> {
                            continuation.resume(Either.Left(response.problems))
                        }
                        else -> {
                            continuation.resume(Either.Left(Problems("0001")))
                        }
                    }
                }
            }

            // EMT branch; it resumes emtContinuation with the emtTransfers field.
            RequestName.FETCH_UPCOMING_EMT.hashCode() -> {
                emtContinuation?.takeIf { it.isActive }?.let { continuation ->
                    when (statusCode) {
                        200 -> {
                            val result = response.getResult(UpcomingTransactionsResponse::class.java)
                            continuation.resume(Either.Right(result.emtTransfers))
                        }
                        403 -> {
                            continuation.resume(Either.Left(response.problems))
                        }
                        else -> {
                            continuation.resume(Either.Left(Problems("0001")))
                        }
                    }
                }
            }

            // Failed e-transfers branch; it has no 403 case, so every non-200 status, such as 403
            // or 500, resumes with response.problems and never with the "0001" fallback.
            RequestName.FETCH_CANCELLED_EMT.hashCode() -> {
                cancelledEtransfersContinuation?.takeIf { it.isActive }?.let { continuation ->
                    when (statusCode) {
                        200 -> {
                            val result = response.getResult(CancelledEtransfers::class.java)
                            continuation.resume(Either.Right(result.cancelledEtransfers))
                        }
                        else -> continuation.resume(Either.Left(response.problems))
                    }
                }
            }
        }
    }
}
