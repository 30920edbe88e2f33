/*
 * Turns callback-based service requests for upcoming transactions into suspend calls. Each public
 * operation locks its own mutex, stores its continuation in a dedicated field, and sends a request
 * through the attached callback, using the request name's hashCode as the request code. When the
 * framework calls onCompleteServiceRequest, that code selects the matching field, and the
 * continuation resumes with Right for HTTP 200 or Left for any other status. attachCallback must
 * run first: with no callback nothing is sent, and the caller stays suspended until cancelled.
 */
package com.norledex.upcomingtransactions.service

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.Transfer
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either
import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import com.norledex.upcomingtransactions.service.request.DeleteUpcomingTransactionRequest
import com.norledex.upcomingtransactions.service.request.FetchEmtDetailsRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.net.HttpURLConnection
import kotlin.coroutines.resume

class TransactionsDetailsRequestHelper : RequestHelper, TransactionsDetailsService {

    /**
     * Set by attachCallback; every request goes out through it, and while it is null no request is
     * sent.
     */
    private var callback: RequestHelper.Callback? = null

    // Pending calls, resumed from onCompleteServiceRequest once the matching request finishes
    private var emtDetailsContinuation: CancellableContinuation<Either<Problems, UpcomingEmt>>? =
        null
    private var deleteEmtContinuation: CancellableContinuation<Either<Problems, UpcomingEmt>>? =
        null
    private var deletePaymentContinuation: CancellableContinuation<Either<Problems, Payment>>? =
        null
    private var deleteTransferContinuation: CancellableContinuation<Either<Problems, Transfer>>? =
        null

    /**
     * There is one mutex per operation, and each lock is held while its caller is suspended. A
     * second call of the same kind therefore waits until the first is resumed, so it cannot
     * overwrite the stored continuation. Different operations can still be in flight together.
     */
    private val emtDetailsMutex: Mutex = Mutex()
    private val deleteEmtMutex: Mutex = Mutex()
    private val deletePaymentMutex: Mutex = Mutex()
    private val deleteTransferMutex: Mutex = Mutex()

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    /**
     * Resumes with the cancelled EMT on HTTP 200, or with problems otherwise. The lambda given to
     * the request parses the body with DeleteResponseParser.emtParser and yields null for a null
     * body.
     */
    override suspend fun deleteEmt(id: String): Either<Problems, UpcomingEmt> {
        return deleteEmtMutex.withLock {
            suspendCancellableCoroutine { continuation ->
                deleteEmtContinuation = continuation
                val requestName = RequestName.CANCEL_UPCOMING_EMT
                val request = DeleteUpcomingTransactionRequest(
                    requestName,
                    id,
                    { body -> body?.let(DeleteResponseParser.emtParser) }
                )
                // The request code is the enum constant's hashCode; onCompleteServiceRequest
                // matches on it to route the result back to this continuation.
                callback?.makeServiceRequest(request, requestName.hashCode())
            }
        }
    }

    /**
     * Same flow as deleteEmt, but with the bill-payment request name and paymentParser; on success
     * the response is read as Payment.
     */
    override suspend fun deletePayment(id: String): Either<Problems, Payment> {
        return deletePaymentMutex.withLock {
            suspendCancellableCoroutine { continuation ->
                deletePaymentContinuation = continuation
                val requestName = RequestName.CANCEL_UPCOMING_BILLPAYMENT
                val request = DeleteUpcomingTransactionRequest(
                    requestName,
                    id,
                    { body -> body?.let(DeleteResponseParser.paymentParser) }
                )
                callback?.makeServiceRequest(request, requestName.hashCode())
            }
        }
    }

    /**
     * Same flow as deleteEmt, but with the transfer request name and transferParser; on success
     * the response is read as Transfer.
     */
    override suspend fun deleteTransfer(id: String): Either<Problems, Transfer> {
        return deleteTransferMutex.withLock {
            suspendCancellableCoroutine { continuation ->
                deleteTransferContinuation = continuation
                val requestName = RequestName.CANCEL_UPCOMING_TRANSFER
                val request = DeleteUpcomingTransactionRequest(
                    requestName,
                    id,
                    { body -> body?.let(DeleteResponseParser.transferParser) }
                )
                callback?.makeServiceRequest(request, requestName.hashCode())
            }
        }
    }

    /**
     * Fetches one upcoming EMT by id and transaction type and resumes with an UpcomingEmt on HTTP
     * 200.
     */
    override suspend fun getEmtDetails(
        id: String,
        transactionType: String
    ): Either<Problems, UpcomingEmt> {
        return emtDetailsMutex.withLock {
            suspendCancellableCoroutine { continuation ->
                emtDetailsContinuation = continuation
                val requestName = RequestName.FETCH_UPCOMING_EMT_DETAILS
                val request = FetchEmtDetailsRequest(
                    requestName,
                    id,
                    transactionType
                ).apply {
                    // Only this request clears flag 911; the delete requests are sent with their
                    // flags as constructed.
                    setFlag(911, false)
                }
                callback?.makeServiceRequest(request, requestName.hashCode())
            }
        }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response
    ) {
        when (requestCode) {
            RequestName.FETCH_UPCOMING_EMT_DETAILS.hashCode() -> {
                // With no stored continuation, no call of this kind is waiting, so the response is
                // dropped.
                val continuation = emtDetailsContinuation ?: return
                // A cancelled or already resumed caller is never resumed again, so late or
                // repeated responses are ignored.
                if (!continuation.isActive) return

                when (statusCode) {
                    HttpURLConnection.HTTP_OK -> {
                        // getResult reads the response body into the given class, here the EMT
                        // details model.
                        val result = response.getResult(UpcomingEmt::class.java)
                        continuation.resume(Either.Right(result))
                    }

                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        // On 403 the response's own problems are passed to the caller.
                        continuation.resume(Either.Left(response.problems))
                    }

                    else -> {
                        // Every other status, for example 404 or 500, maps to the fixed
                        // Problems("0001") instead of the response's problems.
                        continuation.resume(Either.Left(Problems("0001")))
                    }
                }
            }

            // Cancelling an EMT yields the same UpcomingEmt type as the details fetch, so this
            // branch mirrors the one above.
            RequestName.CANCEL_UPCOMING_EMT.hashCode() -> {
                val continuation = deleteEmtContinuation ?: return
                if (!continuation.isActive) return

                when (statusCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val result = response.getResult(UpcomingEmt::class.java)
                        continuation.resume(Either.Right(result))
                    }

                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        continuation.resume(Either.Left(response.problems))
                    }

                    else -> {
                        continuation.resume(Either.Left(Problems("0001")))
                    }
                }
            }

            RequestName.CANCEL_UPCOMING_TRANSFER.hashCode() -> {
                val continuation = deleteTransferContinuation ?: return
                if (!continuation.isActive) return

                when (statusCode) {
                    HttpURLConnection.HTTP_OK -> {
                        // Read as Transfer to match deleteTransfer's return type.
                        val result = response.getResult(Transfer::class.java)
                        continuation.resume(Either.Right(result))
                    }

                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        continuation.resume(Either.Left(response.problems))
                    }

                    else -> {
                        continuation.resume(Either.Left(Problems("0001")))
                    }
                }
            }

            // Bill-payment cancellations resume deletePayment's caller, with a Payment on HTTP
            // 200.
            RequestName.CANCEL_UPCOMING_BILLPAYMENT.hashCode() -> {
                val continuation = deletePaymentContinuation ?: return
                if (!continuation.isActive) return

                when (statusCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val result = response.getResult(Payment::class.java)
                        continuation.resume(Either.Right(result))
                    }

                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        continuation.resume(Either.Left(response.problems))
                    }

                    else -> {
                        continuation.resume(Either.Left(Problems("0001")))
                    }
                }
            }
        }
    }
}
