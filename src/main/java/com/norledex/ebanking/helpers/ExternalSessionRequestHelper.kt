/*
 * Fetches an external session for a SiteIdType and reports the outcome through the nested
 * FetchExternalSessionCallback. attachCallback stores the framework Callback and, when it also
 * implements that interface, keeps it as the result listener. fetchExternalSession sends the
 * request under a fixed request code. onCompleteServiceRequest matches that code, then calls the
 * success handler with the parsed session on status 200, or the failure handler otherwise. A
 * listener that does not implement the interface hears nothing.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.external.ExternalSession
import com.norledex.ebanking.models.spc.SiteIdType
import com.norledex.ebanking.requests.external.FetchExternalSessionRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class ExternalSessionRequestHelper : RequestHelper {

    private var callback: Callback? = null

    /**
     * A later attach with a callback that does not implement the interface, or with null, leaves
     * this previous listener in place.
     */
    private var fetchCallback: FetchExternalSessionCallback? = null

    override fun attachCallback(callback: Callback?) {
        this.callback = callback
        if (callback is FetchExternalSessionCallback) {
            fetchCallback = callback
        }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        if (requestCode == FETCH_EXTERNAL_SESSION_REQUEST_CODE) {
            fetchCallback?.let { responseCallback ->
                if (statusCode == 200) {
                    // The handler parameter is nullable, so implementations must accept a null
                    // session.
                    responseCallback.handleFetchExternalSessionSuccess(
                        response.getResult(
                            ExternalSession::class.java
                        )
                    )
                } else {
                    // Every status other than exactly 200, including other 2xx codes, is treated
                    // as failure.
                    responseCallback.handleFetchExternalSessionFailure()
                }
            }
        }
    }

    fun fetchExternalSession(siteIdType: SiteIdType) {
        val request = FetchExternalSessionRequest(RequestName.FETCH_EXTERNAL_SESSION, siteIdType).apply {
            setFlag(911,false)
        }
        // With no callback attached, nothing is sent and no handler is ever called.
        callback?.makeServiceRequest(request, FETCH_EXTERNAL_SESSION_REQUEST_CODE)
    }

    interface FetchExternalSessionCallback : Callback {
        fun handleFetchExternalSessionSuccess(externalSession: ExternalSession?)
        fun handleFetchExternalSessionFailure()
    }

    companion object {
        /**
         * Used both when sending and when matching the completion; completions with any other code
         * are ignored.
         */
        const val FETCH_EXTERNAL_SESSION_REQUEST_CODE = 38120
    }
}
