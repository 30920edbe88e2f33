/*
 * Holds an optional campaign identifier mapped to JSON key campaignID, Java-serializable with a
 * fixed serialVersionUID.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromotePoints(
    @Json(name = "campaignID")
    val campaignId: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
