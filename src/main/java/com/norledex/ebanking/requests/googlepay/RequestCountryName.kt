/*
 * Fetches the country codes under the fixed FETCH_COUNTRY_CODE request and deserializes the reply
 * straight into CountryCodes, with no converter.
 */
package com.norledex.ebanking.requests.googlepay

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.googlepay.CountryCodes

class RequestCountryName : EBankingRequest<CountryCodes>(RequestName.FETCH_COUNTRY_CODE) {

    override fun parseResponse(response: String?): CountryCodes {
        return gson.fromJson(response, CountryCodes::class.java)
    }
}
