/*
 * Fetches a response body as a raw unparsed string and adds a brand path segment on top of the
 * base segments.
 */
package com.norledex.aem.requests

import com.norledex.aem.AemRequest
import com.norledex.ebanking.api.RequestName

class FetchGhostAccountsRequest(requestName: RequestName) : AemRequest<String>(requestName, "") {

    override fun parseResponse(response: String): String? {
        return response
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments.put("brand", brand)
        // The brand "pcf" is overwritten with "simplii"; every other brand is sent as is.
        if (brand == "pcf") {
            segments.put("brand", "simplii")
        }
    }
}
