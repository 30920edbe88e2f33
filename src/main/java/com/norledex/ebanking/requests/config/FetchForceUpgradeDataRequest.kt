/*
 * Fetches upgrade configuration: parseResponse maps the raw JSON straight onto
 * UpgradeConfigResponse, and populateSegments adds the brand to the segments the base request
 * fills.
 */
package com.norledex.ebanking.requests.config

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.config.UpgradeConfigResponse

class FetchForceUpgradeDataRequest : EBankingRequest<UpgradeConfigResponse>(RequestName.FETCH_UPGRADE_DATA) {
    override fun parseResponse(response: String?): UpgradeConfigResponse {
        // runCatching followed by getOrThrow rethrows any Gson failure unchanged to the caller.
        return runCatching { gson.fromJson(response, UpgradeConfigResponse::class.java) }.getOrThrow()
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["brand"] = brand
    }
}
