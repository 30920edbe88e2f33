/*
 * Sends password change requests and forgot-password identity checks, and reports their results to
 * optional typed callbacks. attachCallback keeps the general callback for sending requests. It
 * also stores that callback as PasswordUpdateCallback and/or OtvcValidationCallback when it
 * implements them, and leaves the earlier typed value in place when it does not. A callback that
 * implements neither interface still sends requests but hears of no results. Request code 910
 * marks a password change and 500 an identity check; onCompleteServiceRequest branches on those
 * codes and then on the status.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.CardInfo
import com.norledex.ebanking.models.ChangePasswordParams
import com.norledex.ebanking.models.Phone
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.ebanking.requests.nga.OtvcIdentifyForgotPasswordRequest
import com.norledex.ebanking.requests.nga.SimpliiIdentifyForgotPasswordRequest
import com.norledex.ebanking.requests.systemaccess.UpdatePasswordRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.system.Log

class PasswordRequestHelper : RequestHelper {

    private var callback: RequestHelper.Callback? = null
    private var passwordUpdateCallback: PasswordUpdateCallback? = null
    private var otvcValidationCallback: OtvcValidationCallback? = null

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback

        if (callback is PasswordUpdateCallback) {
            passwordUpdateCallback = callback
        }

        if (callback is OtvcValidationCallback ) {
            otvcValidationCallback = callback
        }
    }

    fun changePassword(parameters: ChangePasswordParams, sensorData: String) {
        val request = UpdatePasswordRequest(RequestName.CHANGE_PASSWORD, parameters, sensorData)
        request.setFlag(911, false)
        callback?.makeServiceRequest(request, 910)
    }
    
    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>?, response: Response?) {
        // For code 910, nothing happens when no PasswordUpdateCallback is attached. On status 200
        // the new password is read back from the original request's params, so a null or
        // differently typed apiRequest yields null.
        if (requestCode == 910) {
            passwordUpdateCallback?.let {
                if (statusCode == 200) {
                    val password = (apiRequest as? UpdatePasswordRequest)?.params?.newPassword
                    it.changePasswordSuccess(password)
                } else {
                    var problems: Problems? = null
                    // Reading problems can throw while the server response is parsed. The catch
                    // logs the error and substitutes a Problems with a fixed code, so the failure
                    // callback still runs. A null response gives null problems without an
                    // exception.
                    try {
                        problems = response?.problems
                    } catch (exception: Exception) {
                        Log.e("TAG_PARSING_EXCEPTION", "Error occurred while parsing server response: " , exception.message)
                        problems = Problems("0001")
                    }
                    it.changePasswordFailure(problems)
                }
            }
        } else if (requestCode == 500) {
            response?.let {
                when (statusCode) {
                    // Status 411 is this flow's success case. The result is read as a String
                    // token, and a null result throws at the !! assertion. Statuses other than 411
                    // and 403 are ignored.
                    411 -> {
                        val result = response.getResult(String::class.java)
                        otvcValidationCallback?.otvcValidationSuccess(result!!)
                    }
                    403 -> {
                        otvcValidationCallback?.otvcValidationFailure(response.problems)
                    }
                }
            }
        }
    }

    fun requestOtvcValidation(cardInfo: CardInfo?, phoneInfo: Phone?, profilingId: String, pageId: String, sensorData: String, shouldUseOTVCIdentityForgotPasswordRequest : Boolean) {
        var request: EBankingRequest<NgaResponse>
        // The boolean chooses the request type and RequestName, while the arguments are the same
        // in both branches. Both branches set flag 911 to false and use request code 500, so one
        // response branch handles either type.
        if (shouldUseOTVCIdentityForgotPasswordRequest) {
            request = OtvcIdentifyForgotPasswordRequest(
                RequestName.FORGOT_PASSWORD_IDENTIFY_CARD_OTVC,
                cardInfo,
                phoneInfo,
                profilingId,
                pageId,
                sensorData
            )
            request.setFlag(911, false)
        } else {
            request = SimpliiIdentifyForgotPasswordRequest(
                RequestName.FORGOT_PASSWORD_IDENTIFY_CARD_DETAILS,
                cardInfo,
                phoneInfo,
                profilingId,
                pageId,
                sensorData
            )
            request.setFlag(911, false)
        }
        // Flag 611 is cleared for whichever request type was chosen above.
        request.setFlag(611, false)
        callback?.makeServiceRequest(request, 500)
    }

    interface PasswordUpdateCallback : RequestHelper.Callback {
        fun changePasswordSuccess(password: String?)
        fun changePasswordFailure(problems: Problems?)
    }

    interface OtvcValidationCallback : RequestHelper.Callback {
        fun otvcValidationSuccess(token: String)
        fun otvcValidationFailure(problems: Problems)
    }
}
