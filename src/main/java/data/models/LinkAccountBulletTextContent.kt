/*
 * Holds an optional localized description and a non-null list of bullet points, built from JSON by
 * Moshi and parcelable.
 */
package data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LinkAccountBulletTextContent(
    @Json(name = "description") val description: LinkAccountLocaleContent?,
    @Json(name = "bulletPoint") val bulletPoint: List<LinkAccountBulletPointContent>
) : Parcelable
