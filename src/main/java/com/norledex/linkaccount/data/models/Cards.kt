/*
 * Holds English and French strings plus an accessibility variant of each; the accessibility
 * properties map to snake_case JSON names.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Cards(
    @Json(name = "en") val en: String,
    @Json(name = "fr") val fr: String,
    @Json(name = "en_accessibility") val enAccessibility: String,
    @Json(name = "fr_accessibility") val frAccessibility: String
) : Parcelable
