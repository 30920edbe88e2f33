package com.norledex.accounts.gic.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a JSON object with any subset of the three keys, including an empty
 * object, still parses.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class BackendAvailability(
    /**
     * [Boolean] to define feature enablement, may be `null`
     */
    @Json(name = "enable")
    val enable: Boolean?,
    /**
     * Product line of the feature
     */
    @Json(name = "productLine")
    val productLine: String?,
    /**
     * [Boolean] value which defines feature visibility, may be `null`
     */
    @Json(name = "visible")
    val visible: Boolean?,
) : Parcelable
