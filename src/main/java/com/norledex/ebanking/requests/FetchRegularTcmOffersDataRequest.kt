/*
 * Fetches exclusive offer data for the regular channel only and parses the whole response into one
 * TCMExclusiveOffer.
 */
package com.norledex.ebanking.requests

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.dtos.TCMExclusiveOffer
import com.google.gson.JsonSyntaxException

class FetchRegularTcmOffersDataRequest : EBankingRequest<TCMExclusiveOffer>(RequestName.FETCH_EXCLUSIVE_OFFERS_V3_COUNT) {


    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String): TCMExclusiveOffer {
        // If gson yields null, !! throws NullPointerException instead of the declared
        // JsonSyntaxException.
        return gson.fromJson(response, TCMExclusiveOffer::class.java)!!
    }

    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
        // Added after super, so these keys replace any values the base class put under the same
        // names.
        parameters["task"] = "DATA"
        parameters["filter[offerChannel]"] = "REGULAR"
    }
}
