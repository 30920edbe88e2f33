/*
 * Turns the callback-based RequestHelper into suspend functions for the contact-us screens. Each
 * fetch saves its continuation, sends a request through the attached callback with the request
 * name's hash as the request code, and suspends. onCompleteServiceRequest then matches that code
 * and resumes the saved continuation with the response. One mutex covers both fetches, so only one
 * request is in flight at a time, and attachCallback must run before a fetch for any request to be
 * sent.
 */
package com.norledex.connect.contactus.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.requests.external.FetchContactUsRequest
import com.norledex.ebanking.requests.external.FetchFinancialAdvisorInformationRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class ContactUsRequestHelper : RequestHelper, ContactUsService {

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    var callback: RequestHelper.Callback? = null
    /**
     * Each field holds the continuation of the latest call of its fetch, and
     * onCompleteServiceRequest reads it to resume that caller.
     */
    private var categoriesContinuation: CancellableContinuation<Response>? = null
    private var advisorContinuation: CancellableContinuation<Response>? = null

    private val mutex = Mutex()

    /**
     * The lock stays held while the coroutine is suspended, so any second fetch of either kind
     * waits until the first response arrives.
     */
    override suspend fun fetchContactUsCategories(): Response? = mutex.withLock {
        suspendCancellableCoroutine { continuation ->
            categoriesContinuation = continuation
            val requestCode = RequestName.FETCH_CONTACT_US_CATEGORIES
            val apiRequest = FetchContactUsRequest(requestCode).apply {
                setFlag(911, false)
            }
            // This hash is the value onCompleteServiceRequest compares against to route the
            // response back.
            callback?.makeServiceRequest(apiRequest, requestCode.hashCode())
        }
    }

    override suspend fun fetchFinancialAdvisorInformation(): Response? = mutex.withLock {
        suspendCancellableCoroutine { continuation ->
            advisorContinuation = continuation
            val requestCode = RequestName.FETCH_FINANCIAL_ADVISOR_INFORMATION
            val apiRequest = FetchFinancialAdvisorInformationRequest(requestCode).apply {
                setFlag(911, false)
            }
            callback?.makeServiceRequest(apiRequest, requestCode.hashCode())
        }
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>?, response: Response) {
        if (requestCode == RequestName.FETCH_CONTACT_US_CATEGORIES.hashCode()) {
            // The isActive check skips a continuation that was cancelled or already resumed; a
            // response with any other request code is ignored.
            categoriesContinuation?.takeIf { it.isActive }?.resume(response)
        } else if (requestCode == RequestName.FETCH_FINANCIAL_ADVISOR_INFORMATION.hashCode()) {
            advisorContinuation?.takeIf { it.isActive }?.resume(response)
        }
    }
}
