/*
 * Sends the two student price card service calls, eligibility and external-site registration
 * status, and routes each reply to the matching typed listener. A caller first passes itself to
 * attachCallback. That one object dispatches the requests and, if it implements either nested
 * interface, also receives the results. Each fetch tags its request with its own code, and
 * onCompleteServiceRequest uses that code to pick the listener and the result type.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus
import com.norledex.ebanking.models.spc.SiteIdType
import com.norledex.ebanking.models.spc.StudentPriceCardEligibility
import com.norledex.ebanking.requests.spc.FetchExternalSiteRegistrationRequest
import com.norledex.ebanking.requests.spc.FetchStudentPriceCardEligibilityRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

import java.net.HttpURLConnection

class StudentPriceCardRequestHelper : RequestHelper {

    var callback: RequestHelper.Callback? = null
    var eligibilityCallback: FetchStudentPriceCardEligibilityCallback? = null
    var registrationStatusCallback: StudentPriceCardRegistrationStatusCallback? = null

    val eligibilityRequestCode: Int = 910

    val registrationStatusRequestCode: Int = 911

    /**
     * The general callback is always kept. Each typed field is set only when the object implements
     * that interface, and one object may fill both.
     */
    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback

        if (callback is FetchStudentPriceCardEligibilityCallback) {
            eligibilityCallback = callback
        }
        if (callback is StudentPriceCardRegistrationStatusCallback) {
            registrationStatusCallback = callback
        }
    }

    fun fetchStudentPriceCardEligibility() {
        val request = FetchStudentPriceCardEligibilityRequest(
            requestName = RequestName.FETCH_STUDENT_PRICE_CARD_ELIGIBILITY,
            siteIdType = SiteIdType.SPC
        )
        request.setFlag(911, false)
        // If attachCallback was never called, callback is null and no request is sent.
        callback?.makeServiceRequest(request, eligibilityRequestCode)
    }

    fun fetchStudentPriceCardRegistrationStatus() {
        val request = FetchExternalSiteRegistrationRequest(
            requestName = RequestName.FETCH_EXTERNAL_SITE_REGISTRATION,
            siteId = SiteIdType.SPC
        )
        request.setFlag(911, false)
        callback?.makeServiceRequest(request, registrationStatusRequestCode)
    }

    /**
     * Any status other than 200 goes to the error handler. A code matching neither constant, or a
     * missing typed listener, drops the reply silently.
     */
    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>, response: Response) {
        if (requestCode == eligibilityRequestCode) {
            eligibilityCallback?.let {
                if (statusCode == HttpURLConnection.HTTP_OK)
                    it.handleFetchEligibilitySuccess(response.getResult(StudentPriceCardEligibility::class.java))
                else
                    it.handleFetchEligibilityError()
            }
        } else if (requestCode == registrationStatusRequestCode) {
            // Routed the same way as eligibility, but the body is read as a site registration
            // terms acceptance status.
            registrationStatusCallback?.let {
                if (statusCode == HttpURLConnection.HTTP_OK)
                    it.handleFetchRegistrationStatusSuccess(response.getResult(SiteRegistrationTermsAcceptanceStatus::class.java))
                else
                    it.handleFetchRegistrationStatusError()
            }
        }
    }

    /**
     * Implemented by the attached callback to receive eligibility results; the success value may
     * be null.
     */
    interface FetchStudentPriceCardEligibilityCallback : RequestHelper.Callback {

        fun handleFetchEligibilitySuccess(studentPriceCardEligibility: StudentPriceCardEligibility?)

        fun handleFetchEligibilityError()
    }

    interface StudentPriceCardRegistrationStatusCallback : RequestHelper.Callback {

        fun handleFetchRegistrationStatusSuccess(registrationStatus: SiteRegistrationTermsAcceptanceStatus?)

        fun handleFetchRegistrationStatusError()
    }
}
