/*
 * Bundles eight nullable content values: six are LinkAccountLocaleContent, one is bullet-text
 * content and one is tooltip content. Each is mapped to a JSON key spelled like its property, so
 * any of them may be absent from a payload. Parcelable lets the whole set be passed between
 * Android components.
 */
package data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VerificationPageContent(

    @Json(name = "title")
    val title: LinkAccountLocaleContent?,

    @Json(name = "subHeader")
    val subHeader: LinkAccountLocaleContent?,

    @Json(name = "bulletText")
    val bulletText: LinkAccountBulletTextContent?,

    @Json(name = "cardTitle")
    val cardTitle: LinkAccountLocaleContent?,

    @Json(name = "toolTip")
    val toolTip: LinkAccountToolTipContent?,

    @Json(name = "primaryButton")
    val primaryButton: LinkAccountLocaleContent?,

    @Json(name = "secondaryButton")
    val secondaryButton: LinkAccountLocaleContent?,

    @Json(name = "badgeIndicator")
    val badgeIndicator: LinkAccountLocaleContent?

) : Parcelable
