/*
 * Holds the optional verification page, confirmation page and slot group list content; all three
 * may be null, so an empty JSON object still parses.
 */
package data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LinkAccountContent(
    @Json(name = "verificationPage") val verificationPage: VerificationPageContent?,
    @Json(name = "confirmationPage") val confirmationPage: ConfirmationPageContent?,
    @Json(name = "slotGroups") val slotGroups: List<SlotGroup>?
) : Parcelable
