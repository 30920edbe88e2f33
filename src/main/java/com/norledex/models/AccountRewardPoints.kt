package com.norledex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Reward points for one id, parsed by a generated Moshi adapter. points is non-null, so JSON
 * without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class AccountRewardPoints(
        @Json(name = "id")
        val id: String?,
        @Json(name = "points")
        val points: Points) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
