/*
 * Asks whether an account can be switched. It sends accountId as a parameter and puts the session
 * token, client kind and brand in the headers, reading them from SERVICES each time headers are
 * built. Parse failures never reach the caller, because runCatching turns any exception into a
 * response built with null.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.SwitchAccountEligibilityResponse
import com.norledex.tools.basic.DisplayUtils

class AccountSwitchEligibilityRequest(val accountId: String) :
    EBankingRequest<SwitchAccountEligibilityResponse>(RequestName.DEPOSIT_SWITCH_ELIGIBILITY) {



    override fun parseResponse(response: String?): SwitchAccountEligibilityResponse {
        return runCatching {
            gson.fromJson(response, SwitchAccountEligibilityResponse::class.java)
        }.getOrDefault(SwitchAccountEligibilityResponse(null))
    }

    override fun populateHeaders(headers: MutableMap<String, String>?) {
        super.populateHeaders(headers)
        // For example, a tablet sends "MOBILE_ANDROID_TABLET" and any other device sends
        // "MOBILE_ANDROID".
        val clientType = if(DisplayUtils.isTablet()) {
            "MOBILE_ANDROID_TABLET"
        } else {
            "MOBILE_ANDROID"
        }
        // If the map is null, the safe calls skip every put and no header is added.
        headers?.put("X-Auth-Token", SERVICES.getSessionInfo().sessionToken)
        headers?.put("Client-Type", clientType)
        headers?.put("brand", SERVICES.getConfig().brandName)
    }

    override fun populateParameters(parameters: MutableMap<String, String>?) {
        super.populateParameters(parameters)
        parameters?.put("accountId", accountId)
    }
}
