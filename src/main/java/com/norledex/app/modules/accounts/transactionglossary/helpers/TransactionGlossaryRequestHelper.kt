/*
 * Turns a callback-driven service request into a suspending call. fetchTransactionGlossary stores
 * its continuation and sends the request through the attached callback, using the request name's
 * hash as the request code. onCompleteServiceRequest resumes that continuation when a response
 * with that code arrives. attachCallback must run first, or no request is sent. The mutex stays
 * held until resumption, so only one stored continuation is waiting at any time.
 */
package com.norledex.app.modules.accounts.transactionglossary.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.requests.accounts.FetchTransactionGlossaryRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class TransactionGlossaryRequestHelper : TransactionGlossaryService, RequestHelper {
    var callback: RequestHelper.Callback? = null
    private val mutex = Mutex()
    private var cancellableContinuation: CancellableContinuation<Response>? = null

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    override suspend fun fetchTransactionGlossary(): Response = mutex.withLock {
            return suspendCancellableCoroutine { continuation ->
                cancellableContinuation = continuation
                val requestName = RequestName.FETCH_TRANSACTION_GLOSSARY
                val request = FetchTransactionGlossaryRequest(requestName)
                request.setFlag(911, false)
                callback?.makeServiceRequest(
                    request,
                    requestName.hashCode()
                )
            }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        when (requestCode) {
            RequestName.FETCH_TRANSACTION_GLOSSARY.hashCode() -> {
                // The isActive check skips a continuation that was cancelled or already resumed.
                if (cancellableContinuation?.isActive == true)
                    cancellableContinuation?.resume(response)
            }
        }
    }
}
