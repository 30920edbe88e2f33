/*
 * Parcelable tooltip content that holds four localized texts plus an image URL. Every field is
 * nullable, so any key can be absent from the JSON.
 */
package data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LinkAccountToolTipContent(
    @Json(name = "description") val description: LinkAccountLocaleContent?,
    @Json(name = "descriptionAccessibility") val descriptionAccessibility: LinkAccountLocaleContent?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "body") val body: LinkAccountLocaleContent?,
    @Json(name = "closeButton") val closeButton: LinkAccountLocaleContent?,
) : Parcelable
