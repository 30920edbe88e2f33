/*
 * Carries a campaign identifier read from the JSON key campaignID, and is Java-serializable with a
 * fixed serialVersionUID of 1.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromotePoints(
    @Json(name = "campaignID") val campaignId: String?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
