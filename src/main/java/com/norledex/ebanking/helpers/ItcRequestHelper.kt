/*
 * Fetches and updates the customer's ITC information and routes each completion by request code to
 * the matching listener. attachCallback keeps the callback as a fetch listener, an update listener
 * or both, depending on which interfaces it implements. Each method sends its request through its
 * own listener, so a request is only sent when a listener of that kind has been attached.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.models.itc.ItcInfo
import com.norledex.ebanking.requests.itc.FetchItcInfoRequest
import com.norledex.ebanking.requests.itc.UpdateItcInfoRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class ItcRequestHelper : BaseRequestHelper() {

    private var fetchCallback: FetchCallback? = null
    /**
     * Codes 158 and 159 are what onCompleteServiceRequest matches on to tell the fetch and update
     * calls apart.
     */
    private val fetchRequestCode = 158
    private var updateCallback: UpdateCallback? = null
    private val updateRequestCode = 159

    interface FetchCallback : RequestHelper.Callback {
        fun handleFetchItcInfoSuccess(itcInfo: ItcInfo?)
        fun handleFetchItcInfoFailure()
    }

    interface UpdateCallback : RequestHelper.Callback {
        fun handleUpdateItcInfoSuccess()
    }

    /**
     * A callback implementing both interfaces is stored in both fields; a null or unrelated
     * callback leaves the earlier listeners in place.
     */
    override fun attachCallback(callback: RequestHelper.Callback?) {
        if (callback is FetchCallback) {
            fetchCallback = callback
        }
        if (callback is UpdateCallback) {
            updateCallback = callback
        }
    }

    /**
     * Fetch customer's ITC information.
     * Will hit request code: fetchRequestCode
     * Calls the callback: fetchCallback.handleFetchItcInfoSuccess - if the request succeeds
     * fetchCallback.handleFetchItcInfoFailure - if the request is forbidden
     */
    fun fetchItcInfo() {
        val request = FetchItcInfoRequest()
        fetchCallback?.makeServiceRequest(request, fetchRequestCode)
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response
    ) {
        when (requestCode) {
            fetchRequestCode -> {
                // Only 200 and 403 reach a listener; any other status on a fetch is not reported.
                when (statusCode) {
                    200 -> {
                        // The result is cast directly to ItcInfo rather than parsed with
                        // getResult.
                        val itcInfo = response.result as ItcInfo
                        fetchCallback?.handleFetchItcInfoSuccess(itcInfo)
                    }
                    403 -> {
                        fetchCallback?.handleFetchItcInfoFailure()
                    }
                }
            }
            updateRequestCode -> {
                when (statusCode) {
                    // Only a 200 reports a finished update; other statuses call no listener.
                    200 -> {
                        updateCallback?.handleUpdateItcInfoSuccess()
                    }
                }
            }
        }
    }

    /**
     * Updates the customer's ITC information
     * Will hit request code: updateRequestCode
     * Calls the callback: updateCallback.handleUpdateItcInfoSuccess - if the request succeeds
     * @param itcInfo The customer's ITC information.
     */
    fun updateItcInfo(itcInfo: ItcInfo) {
        val request = UpdateItcInfoRequest(itcInfo)
        updateCallback?.makeServiceRequest(request, updateRequestCode)
    }
}
