/*
 * Turns the callback-driven service request flow into one suspending call that returns either an
 * offer or problems. getTCMExclusiveOffer stores the coroutine's continuation, sends a fetch
 * through the attached callback and suspends. onCompleteServiceRequest later resumes that
 * continuation with the outcome. A mutex lets only one fetch wait at a time, so a concurrent call
 * never overwrites the stored continuation.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.dtos.TCMExclusiveOffer
import com.norledex.ebanking.requests.FetchRegularTcmOffersDataRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TargetedTcmOfferRequestHelper: RequestHelper, TargetedTcmOfferService {

    var attachedCallback: RequestHelper.Callback? = null
    /**
     * Held for the whole suspension, so a second caller waits until the first response resumes it
     * (or the first caller is cancelled) before replacing pendingContinuation.
     */
    private val requestMutex = Mutex()

    // Resumed from onCompleteServiceRequest once the response arrives
    private var pendingContinuation: CancellableContinuation<Either<Problems, TCMExclusiveOffer>>? = null

    override fun attachCallback(callback: RequestHelper.Callback?) {
        attachedCallback = callback
    }

    override suspend fun getTCMExclusiveOffer(): Either<Problems, TCMExclusiveOffer> {
        requestMutex.withLock {
            // The continuation is stored before the request is sent, so a response that arrives at
            // once still finds it.
            return suspendCancellableCoroutine { continuation ->
                pendingContinuation = continuation

                val request = FetchRegularTcmOffersDataRequest()
                request.setFlag(911, false);
                request.setFlag(1, false);
                attachedCallback?.makeServiceRequest(request, SERVICE_REQUEST_FETCH_TARGETED_OFFER_DATA)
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
            // Responses with other request codes are ignored, and the isActive check skips a
            // response once the waiting caller was cancelled or already resumed.
            SERVICE_REQUEST_FETCH_TARGETED_OFFER_DATA -> if (pendingContinuation?.isActive == true) {
                when (statusCode) {
                    200 -> {
                        val result = response.getResult(TCMExclusiveOffer::class.java)
                        pendingContinuation?.resume(Either.Right(result))
                    }
                    // Only 403 carries the server's problems; any other non-200 status resumes
                    // with a fixed Problems code.
                    403 -> {
                        pendingContinuation?.resume(Either.Left(response.getProblems()))
                    }
                    else -> pendingContinuation?.resume(Either.Left(Problems("0001")))
                }
            }
        }
    }

    companion object {
        private const val SERVICE_REQUEST_FETCH_TARGETED_OFFER_DATA = 1997
    }
}
