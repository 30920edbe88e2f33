/*
 * Signs a user on through the VerifyMe flow and validates an OIDC URL. Both requests are sent
 * through the attached listener, and the replies are routed back by request code. attachCallback
 * must run first: it sets listener, and while listener is null no request is sent and no reply is
 * reported. Request code 3 marks sign-on and 1100 marks OIDC validation, and
 * onCompleteServiceRequest dispatches on these same numbers.
 */
package com.norledex.ebanking.helpers.verifyme

import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.models.LoginCredentials
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.systemaccess.verifyme.VerifyMeValidateOidc
import com.norledex.ebanking.requests.VerifyMeSendUserSignOnRequest
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeValidateOidcRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import java.net.HttpURLConnection

class VerifyMeSignOnRequestHelper : SignonRequestHelper() {

    override fun attachCallback(callback: RequestHelper.Callback?) {
        super.attachCallback(callback)
        // The safe cast leaves listener null when the callback does not implement Listener, so
        // later requests are skipped and replies dropped; the base class still receives the
        // callback through super.
        listener = callback as? Listener
    }

    var listener: Listener? = null

    interface Listener : RequestHelper.Callback {
        fun handleSendUserSignOnSuccess(user: User)
        fun handleSendUserSignOnFailure(problems: Problems)
        fun handleOidcRequestSuccess(dtoVerifyMeValidateOidc: VerifyMeValidateOidc)
        fun handleOidcRequestFailure(problems: Problems)
    }

    override fun sendUserSignOnRequest(credentials: LoginCredentials, sensorData: String) {
        val request =
            VerifyMeSendUserSignOnRequest(RequestName.VERIFYME_LOGIN, credentials, sensorData).apply { setFlag(911, false) }
        // Code 3 must match the branch in onCompleteServiceRequest that parses a User, so changing
        // one means changing the other.
        listener?.makeServiceRequest(request, 3)
    }

    fun fetchOidcRequest(oidcUrl: String) {
        val verifyMeOidcRequest =
            VerifyMeValidateOidcRequest(RequestName.VERIFYME_VALIDATE_OIDC, oidcUrl).apply {
                setFlag(911, false)
            }
        // Code 1100 ties this request to the branch that parses VerifyMeValidateOidc.
        listener?.makeServiceRequest(verifyMeOidcRequest, 1100)
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>, response: Response) {
        when (requestCode) {
            3 -> {
                // Only 403, 200 and 411 are handled, so any other status calls no listener method
                // and the caller hears neither success nor failure.
                when (statusCode) {
                    HttpURLConnection.HTTP_FORBIDDEN -> listener?.handleSendUserSignOnFailure(response.problems)
                    HttpURLConnection.HTTP_OK -> {
                        val user = response.getResult(User::class.java)
                        listener?.handleSendUserSignOnSuccess(user)
                    }
                    // On 411 the body is read as a String and stored as the shared session token,
                    // and no listener method is called.
                    411 -> {
                        val sessionToken = response.getResult(String::class.java)
                        SERVICES.sessionInfo.sessionToken = sessionToken
                    }
                }
            }
            1100 -> {
                // Only 200 and 403 reach the listener, and any other status is dropped without a
                // call.
                when (statusCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val verifyMeOidcResponse = response.getResult(VerifyMeValidateOidc::class.java)
                        listener?.handleOidcRequestSuccess(verifyMeOidcResponse)
                    }
                    HttpURLConnection.HTTP_FORBIDDEN -> listener?.handleOidcRequestFailure(response.problems)
                }
            }
        }
    }
}
