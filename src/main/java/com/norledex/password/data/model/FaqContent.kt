/*
 * Holds one text in English and French and picks a language on request.
 */
package com.norledex.password.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FaqContent(
    @Json(name = "en")
    val en: String,
    @Json(name = "fr")
    val fr: String?
) : Parcelable {
    /**
     * Returns fr whenever isFrench is true, even when fr is null; there is no fallback to en.
     */
    fun getLocalizedPath(isFrench: Boolean): String? {
        return if (isFrench) fr else en
    }
}
