/*
 * Requests exclusive offers with two fixed parameters and no caller input, reading the JSON reply
 * with gson straight into OffersResponse.
 */
package com.norledex.accounts.mortgage.data.requests

import com.norledex.accounts.mortgage.data.models.OffersResponse
import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName

internal class FetchOffersRequest : EBankingRequest<OffersResponse>(RequestName.FETCH_EXCLUSIVE_OFFERS_V3_COUNT) {

    override fun parseResponse(response: String): OffersResponse = gson.fromJson(response, OffersResponse::class.java)

    /**
     * The base populateParameters is not called here, so this override adds only these two
     * entries.
     */
    override fun populateParameters(parameters: MutableMap<String, String?>) {
        parameters["task"] = "DATA"
        parameters["filter[offerChannel]"] = "EXCLUSIVE"
    }
}
