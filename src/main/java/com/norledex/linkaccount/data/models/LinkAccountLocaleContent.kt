/*
 * Holds one text in English, with optional French and an accessibility variant for each language,
 * and picks a variant by a French flag.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LinkAccountLocaleContent(
    @Json(name = "en") val en: String,
    @Json(name = "fr") val fr: String?,
    @Json(name = "en_accessibility") val enAccessibility: String = "",
    @Json(name = "fr_accessibility") val frAccessibility: String = "",
) : Parcelable {
    /**
     * Returns fr whenever isFrench is true, even when it is null, with no fallback to en.
     */
    fun getLocalizedPath(isFrench: Boolean): String? = if (isFrench) {
        fr
    } else {
        en
    }

    fun getLocalizedAccessibility(isFrench: Boolean): String = if (isFrench) {
        frAccessibility
    } else {
        enAccessibility
    }
}
