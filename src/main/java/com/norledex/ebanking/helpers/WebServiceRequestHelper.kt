/*
 * Sends a token fetch for a given URL and routes the reply to a FetchTokenCallback. attachCallback
 * keeps the callback used for sending, plus a second reference only when that callback also
 * implements FetchTokenCallback. onCompleteServiceRequest hands that reference either the token
 * with the requested URL, or the failure's problems.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.ASRToken
import com.norledex.ebanking.requests.FetchTokenRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class WebServiceRequestHelper: RequestHelper {

    private var callback: RequestHelper.Callback? = null
    private var fetchTokenCallback: FetchTokenCallback? = null

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
        if (callback is FetchTokenCallback) {
            fetchTokenCallback = callback
        }
    }

    /**
     * Needs attachCallback with a non-null callback first; otherwise the !! below throws.
     */
    fun fetchTokenRequest(requestUrl: String, defaultErrorEnabled: Boolean) {
        val request = FetchTokenRequest(RequestName.GET_ASR_TOKEN)
        request.setActionUrl(requestUrl)
        if (!defaultErrorEnabled) {
            request.setFlag(911, false)
        }
        callback!!.makeServiceRequest(request, 135)
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        if (requestCode == 135) {
            // With no FetchTokenCallback attached, the response is dropped.
            val fetchTokenCallback = fetchTokenCallback ?: return
            if (statusCode == 200) {
                val fetchTokenRequest = apiRequest as FetchTokenRequest
                val token = response.getResult() as ASRToken
                // The URL is read back from the request object, so the success handler learns
                // which URL the token was fetched for.
                val requestUrl: String = fetchTokenRequest.actionUrl
                fetchTokenCallback.handleFetchTokenSuccess(token, requestUrl)
            } else {
                // Any status other than 200 counts as failure.
                val problems = response.getProblems()
                fetchTokenCallback.handleFetchTokenError(problems)
            }
        }
    }

    interface FetchTokenCallback: RequestHelper.Callback {
        fun handleFetchTokenSuccess(token: ASRToken, actionUrl: String)
        fun handleFetchTokenError(problems: Problems)
    }
}
