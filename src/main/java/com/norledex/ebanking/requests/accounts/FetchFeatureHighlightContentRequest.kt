/*
 * Fetches feature highlight content, sending the configured brand as a segment, and parses it into
 * an array of CVpageHighlightResponse.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.google.gson.JsonSyntaxException

class FetchFeatureHighlightContentRequest :
    EBankingRequest<Array<CVpageHighlightResponse>?>(RequestName.FETCH_FEATURE_HIGHLIGHT_ANDROID) {

    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String?): Array<CVpageHighlightResponse> {
        // The declared type allows null but this method does not: a null from gson makes !! throw.
        return gson.fromJson(response, Array<CVpageHighlightResponse>::class.java)!!
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["brand"] = SERVICES.getConfig().brandName
    }
}
