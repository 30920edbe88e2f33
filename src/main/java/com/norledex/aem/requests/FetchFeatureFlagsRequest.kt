/*
 * Request that parses the feature-flag response and sets the brand path segment.
 */
package com.norledex.aem.requests

import com.norledex.aem.AemRequest
import com.norledex.aem.converters.FeatureFlagsDtoConverter
import com.norledex.aem.dtos.featureflags.DtoFeatureFlags
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.ebanking.api.RequestName
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class FetchFeatureFlagsRequest(requestName: RequestName): AemRequest<FeatureFlags>(
    requestName,
    "") {

    private val responseKey = "featureflags-android"

    /**
     * Reads the top-level object's "featureflags-android" member and converts it through
     * FeatureFlagsDtoConverter. A missing member gives null rather than an empty model.
     */
    override fun parseResponse(response: String): FeatureFlags? {
        return try {
            val gson = Gson()
            FeatureFlagsDtoConverter().convert(
                (gson.fromJson(response, JsonElement::class.java) as JsonObject)[responseKey].let {
                        gson.fromJson(it, DtoFeatureFlags::class.java)
                    }
            )
        } catch (e: Exception) {
            // Malformed JSON, a non-object root or any other exception yields an empty
            // FeatureFlags rather than null.
            FeatureFlags()
        }
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        // The brand "pcf" is sent as "simplii", and any other brand passes through unchanged.
        segments["brand"] = if (brand == "pcf") "simplii" else brand
    }
}
