/*
 * Sends an activate-card request through the attached callback and reports the outcome to that
 * callback when it also implements ActivateCardCallback. The reply is matched by request code
 * 9001. On 200 the result is passed on as ActivateCardParameters; on 403 the response problems are
 * passed on; other statuses are ignored.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters
import com.norledex.ebanking.requests.accounts.managemycard.activatecard.ActivateCardRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class ActivateCardRequestHelper : RequestHelper {
    private var callback: Callback? = null
    private var activateCardCallback: ActivateCardCallback? = null

    fun activateCard(activateCardParameters: ActivateCardParameters) {
        //create request
        val request = ActivateCardRequest(RequestName.ACTIVATE_CARD, activateCardParameters)
        request.setFlag(911, false)

        callback?.makeServiceRequest(request, 9001)
    }

    override fun attachCallback(callback: Callback?) {
        this.callback = callback
        // A plain Callback can still send requests, but outcomes reach only a callback that also
        // implements ActivateCardCallback.
        if (callback is ActivateCardCallback) {
            activateCardCallback = callback
        }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        if (requestCode == 9001) {
            when (statusCode) {
                200 -> {
                    activateCardCallback?.handleActivateCardStatusSuccess(
                        response.result as ActivateCardParameters
                    )
                }
                403 -> {
                    activateCardCallback?.handleActivateCardStatusError(response.problems)
                }
                else -> {}
            }
        }
    }

    /**
     * Extends Callback so one object can both send the request and receive its success or error.
     */
    interface ActivateCardCallback : Callback {
        fun handleActivateCardStatusSuccess(activateCardParameters: ActivateCardParameters?)
        fun handleActivateCardStatusError(problems: Problems?)
    }
}
