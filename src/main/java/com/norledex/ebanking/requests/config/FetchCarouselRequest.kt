/*
 * Fetches carousel content for the configured brand and decodes the JSON reply straight into
 * CarouselResponse with the shared gson.
 */
package com.norledex.ebanking.requests.config

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.CarouselResponse

class FetchCarouselRequest(requestName: RequestName?) : EBankingRequest<CarouselResponse>(requestName) {
    override fun parseResponse(jsonFormattedResponse: String): CarouselResponse {
        return gson.fromJson(jsonFormattedResponse, CarouselResponse::class.java)
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments.apply {
            // Here the brand segment comes from SERVICES.config.brandName rather than an inherited
            // brand value.
            put("brand", SERVICES.config.brandName)
        }
    }
}
