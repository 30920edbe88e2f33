/*
 * Turns two callback-based service requests, one for incoming transfer details and one for money
 * request details by id, into suspend calls. Each fetch takes the shared lock, stores its
 * continuation and hands the request to the attached callback. The request code it uses is the
 * hash code of its request name. The host must call attachCallback first and route results to
 * onCompleteServiceRequest, which resumes the stored continuation with the response.
 */
package com.norledex.rallaren.transactionhistory.service

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.requests.etransfers.FetchRallarenMoneyRequestDetailsRequest
import com.norledex.ebanking.requests.etransfers.FetchIncomingRallarenDetailsRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@StabilityInferred(parameters = 0)
class RallarenTransactionHistoryRequestHelper : RequestHelper, RallarenTransactionHistoryService {
    private var callback: RequestHelper.Callback? = null
    private val moneyRequestDetailsMutex = Mutex()
    /**
     * Pointing at the same Mutex rather than creating a second one is what makes the two fetch
     * methods run one at a time.
     */
    private val incomingDetailsMutex = moneyRequestDetailsMutex
    /**
     * Shared by both fetch methods; both mutexes refer to the same lock, so an incoming and a
     * money request call run one at a time and neither replaces the other's entry in this field.
     */
    private var cancellableContinuation: CancellableContinuation<Response>? = null

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    /**
     * Solely purpose is to suspend until our response is received, no matter the type of response received
     */
    override suspend fun getIncomingRallarenDetails(id: String) = incomingDetailsMutex.withLock {
        suspendCancellableCoroutine { continuation ->
            cancellableContinuation = continuation
            FetchIncomingRallarenDetailsRequest(
                RequestName.FETCH_INCOMING_RALLAREN_DETAILS,
                id
            ).apply {
                setFlag(911, false)
                // With no callback attached nothing is sent, so the call stays suspended, holding
                // the lock, until its coroutine is cancelled.
                callback?.makeServiceRequest(this, RequestName.FETCH_INCOMING_RALLAREN_DETAILS.hashCode())
            }
        }
    }

    override suspend fun getRallarenMoneyRequestDetails(id: String) = moneyRequestDetailsMutex.withLock {
        suspendCancellableCoroutine { continuation ->
            cancellableContinuation = continuation
            FetchRallarenMoneyRequestDetailsRequest(
                RequestName.FETCH_SENT_EMT_MONEY_REQUEST,
                id
            ).apply {
                setFlag(911, false)
                callback?.makeServiceRequest(this, RequestName.FETCH_SENT_EMT_MONEY_REQUEST.hashCode())
            }
        }
    }

    /**
     * The status code is not checked, so any response for either request code resumes the waiting
     * call; other request codes are ignored.
     */
    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>?, response: Response) {
        //Complete the coroutine
        if(requestCode == RequestName.FETCH_INCOMING_RALLAREN_DETAILS.hashCode()
            || requestCode == RequestName.FETCH_SENT_EMT_MONEY_REQUEST.hashCode()) {
            // A continuation that was cancelled or already resumed is no longer active, and
            // skipping it avoids resuming it twice.
            if (cancellableContinuation?.isActive == true) {
                cancellableContinuation?.resume(response)
            }
        }
    }
}
