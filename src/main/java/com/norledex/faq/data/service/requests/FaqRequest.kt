/*
 * Request that adds the brand as a path segment and turns the raw response text into
 * FaqModelResponse with gson.
 */
package com.norledex.faq.data.service.requests

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.faq.data.model.FaqModelResponse

class FaqRequest(requestName: RequestName?) : EBankingRequest<FaqModelResponse>(requestName) {

    /**
     * Calling super first keeps the base segments; writing brand afterwards replaces any brand
     * entry already present.
     */
    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["brand"] = brand
    }

    override fun parseResponse(response: String?): FaqModelResponse? {
        return gson.fromJson(response, FaqModelResponse::class.java)
    }
}
