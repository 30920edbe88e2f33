/*
 * Holds a required English string and an optional French one.
 */
package data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LinkAccountLocaleContent(
    @Json(name = "en") val en: String,
    @Json(name = "fr") val fr: String?
) : Parcelable {
    /**
     * Returns fr whenever isFrench is true, even if fr is null, with no English fallback.
     */
    fun getLocalizedPath(isFrench: Boolean) = if (isFrench) fr else en
}
