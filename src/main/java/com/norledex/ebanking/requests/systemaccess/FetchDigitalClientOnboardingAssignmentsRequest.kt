/*
 * Fetches digital client onboarding case assignments and maps the reply with Gson. The request
 * also tags the device form factor in a header and restricts results with a fixed filter
 * parameter.
 */
package com.norledex.ebanking.requests.systemaccess

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment
import com.norledex.tools.basic.DisplayUtils

class FetchDigitalClientOnboardingAssignmentsRequest(requestName: RequestName?) : EBankingRequest<DigitalClientOnboardingCaseAssignment>(requestName) {
    override fun parseResponse(response: String?): DigitalClientOnboardingCaseAssignment? {
        return gson.fromJson(response, DigitalClientOnboardingCaseAssignment::class.java)
    }

    override fun populateHeaders(headers: MutableMap<String, String>?) {
        super.populateHeaders(headers)
        // Tablets send MOBILE_ANDROID_TABLET as the Client-Type, and other devices send
        // MOBILE_ANDROID.
        val clientType = if (DisplayUtils.isTablet()) "MOBILE_ANDROID_TABLET" else "MOBILE_ANDROID"
        // When headers is null, no Client-Type is added and nothing fails.
        headers?.put("Client-Type", clientType)
    }

    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
        // The filter is always ONBOARDING, which replaces any filter value the base put in.
        parameters["filter"] = "ONBOARDING"
    }


}
