/*
 * Holds the texts, title image URL, tooltip and button labels for a confirmation page, each
 * nullable, so a key missing from the JSON leaves its field null. Moshi reads it through its
 * generated adapter, and Parcelize lets it travel in a Bundle or Intent.
 */
package data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfirmationPageContent(
    @Json(name = "title") val title: LinkAccountLocaleContent?,
    @Json(name = "titleImageUrl") val titleImageUrl: String?,
    @Json(name = "subHeader") val subHeader: LinkAccountLocaleContent?,
    @Json(name = "cardTitle") val cardTitle: LinkAccountLocaleContent?,
    @Json(name = "toolTip") val toolTip: LinkAccountToolTipContent?,
    @Json(name = "disclaimer") val disclaimer: LinkAccountLocaleContent?,
    @Json(name = "primaryButton") val primaryButton: LinkAccountLocaleContent?,
    @Json(name = "secondaryButton") val secondaryButton: LinkAccountLocaleContent?,
    @Json(name = "badgeIndicator") val badgeIndicator: LinkAccountLocaleContent?
) : Parcelable {
}
