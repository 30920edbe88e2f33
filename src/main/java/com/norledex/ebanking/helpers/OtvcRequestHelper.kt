/*
 * Sends one-time verification code requests and several validation variants, and turns their
 * results into calls on its own Callback interface. Each send method passes a fixed request code
 * to makeServiceRequest: 403 for sending a code, and 409, 405, 407, 408 or 404 for the validation
 * variants. onCompleteServiceRequest switches on that request code and then on the HTTP status,
 * where 200 means success and 403 failure. sendOtvcCodeSuspend adds a coroutine form of the send
 * step by creating a deferred that the 403 branch completes.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.SendOtvcParams
import com.norledex.ebanking.models.ValidateOTVCParams
import com.norledex.ebanking.models.ValidateTemporaryPasswordParams
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.requests.nga.OtvcSendCodeRequest
import com.norledex.ebanking.requests.nga.OtvcSendSignOnValidateRequest
import com.norledex.ebanking.requests.nga.OtvcSendSignOnValidateSmallBusinessRequest
import com.norledex.ebanking.requests.nga.OtvcSendValidateCodeRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import kotlinx.coroutines.CompletableDeferred

class OtvcRequestHelper : RequestHelper {
    /**
     * Holds the callback only when it implements this class's Callback. Any other type is stored
     * as null, and every send method then does nothing.
     */
    private var callback: Callback? = null

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback as? Callback
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>? , response: Response) {
        // These numbers are this helper's request codes, not HTTP statuses, even though 403 also
        // appears as a status below. For example, a send-code call answered with status 403 enters
        // the outer 403 branch, then the inner 403 status branch, and calls
        // handleSendOtvcCodeFailed.
        when (requestCode) {
            409,
            403,
            407,
            408,
            405,
            404 -> {
                when(requestCode) {
                    403 -> {
                        when (statusCode) {
                            200 -> callback?.handleSendOtvcCodeSuccess()
                            403 -> callback?.handleSendOtvcCodeFailed(response.problems)
                            else -> { }
                        }
                        // The deferred exists only once sendOtvcCodeSuspend has run. When plain
                        // sendOtvcCode is called on its own, the response arrives with the
                        // deferred unset, and this check avoids the lateinit exception. The
                        // deferred completes for every status, including statuses that trigger no
                        // callback.
                        if(this::sendOtvcCodeResponse.isInitialized) {
                            sendOtvcCodeResponse.complete(response)
                        }
                    }
                    else -> {
                        // All five validation codes share this one result path, so the callback
                        // can tell which variant answered only from the response.
                        when (statusCode) {
                            200 -> callback?.handleValidateSuccess(response)
                            403 -> callback?.handleValidateError(response.problems)
                            else -> { }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaced by each sendOtvcCodeSuspend call and completed by the 403 request-code branch of
     * onCompleteServiceRequest.
     */
    lateinit var sendOtvcCodeResponse: CompletableDeferred<Response>

    fun sendOtvcCode(deliveryChannel: DeliveryChannel?, transactionId: String?) {
        val params = SendOtvcParams().apply {
            this.transactionId = transactionId
            this.deliveryChannel = deliveryChannel
        }
        val request = OtvcSendCodeRequest(RequestName.SEND_OTVC, params)
        request.setFlag(911, false)
        callback?.makeServiceRequest(request, 403)
    }

    suspend fun sendOtvcCodeSuspend(deliveryChannel: DeliveryChannel?, transactionId: String?): Response {
        // Created before sending so the response handler finds it initialized.
        sendOtvcCodeResponse = CompletableDeferred()
        sendOtvcCode(deliveryChannel, transactionId)
        return sendOtvcCodeResponse.await()
    }

    fun sendValidateDefault(validateOTVCParams: ValidateOTVCParams?) {
        val request = OtvcSendValidateCodeRequest(RequestName.VALIDATE_OTVC, validateOTVCParams)
        request.setFlag(911, false)
        callback?.makeServiceRequest(request, 409)
    }

    fun sendValidateSignon(validateOTVCParams: ValidateOTVCParams?) {
        // This variant and sendValidateSignonSmallBusiness leave flag 911 unchanged. The other
        // send methods set it to false.
        callback?.makeServiceRequest(OtvcSendSignOnValidateRequest(RequestName.PRE_SIGNON_VALIDATE_OTVC, validateOTVCParams), 405)
    }

    fun sendValidatePassword(validateOTVCParams: ValidateOTVCParams?) {
        // Uses the same request class and name as sendValidateSignon. Only the flag and request
        // code 407 differ.
        val request = OtvcSendSignOnValidateRequest(RequestName.PRE_SIGNON_VALIDATE_OTVC, validateOTVCParams)
        request.setFlag(911, false)
        callback?.makeServiceRequest(request, 407)
    }

    fun sendValidatePasswordSmallBusiness(validateTemporaryPasswordParams: ValidateTemporaryPasswordParams?) {
        val request = OtvcSendSignOnValidateSmallBusinessRequest(RequestName.PRE_SIGNON_VALIDATE_OTVC, validateTemporaryPasswordParams)
        request.setFlag(911, false)
        callback?.makeServiceRequest(request, 408)
    }

    fun sendValidateSignonSmallBusiness(validateTemporaryPasswordParams: ValidateTemporaryPasswordParams?) {
        // The only variant sent under PRE_SIGNON_VALIDATE_OTVC_SB.
        callback?.makeServiceRequest(OtvcSendSignOnValidateSmallBusinessRequest(RequestName.PRE_SIGNON_VALIDATE_OTVC_SB, validateTemporaryPasswordParams), 404)
    }

    /**
     * Success and failure hooks for the two response paths. Statuses other than 200 and 403 reach
     * none of them.
     */
    interface Callback : RequestHelper.Callback {
        fun handleSendOtvcCodeSuccess()
        fun handleSendOtvcCodeFailed(problems: Problems)
        fun handleValidateSuccess(response: Response)
        fun handleValidateError(problems: Problems)
    }
}
