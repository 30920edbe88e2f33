package com.norledex.services.api.unifiedconsent.models

import kotlinx.serialization.Serializable

/**
 * A location given as a country code and a region.
 */
@Serializable
data class LocationResponseApiData(
    val countryCode: Int? = null,
    val region: String? = null
) {
    companion object {
        /**
         * A getter rather than a stored value, so each access builds a new instance; compare with
         * ==, not ===.
         */
        val canadaQuebec: LocationResponseApiData
            get() = LocationResponseApiData(
                countryCode = 124,
                region = "QC"
            )
    }
}
