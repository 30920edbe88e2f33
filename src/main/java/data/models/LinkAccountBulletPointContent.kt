/*
 * Pairs an optional bullet image URL with optional localized text; Moshi and Parcelize handle JSON
 * and Parcel conversion.
 */
package data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LinkAccountBulletPointContent(
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "text") val text: LinkAccountLocaleContent?
) : Parcelable
