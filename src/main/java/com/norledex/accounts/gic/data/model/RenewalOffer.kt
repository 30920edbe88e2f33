/*
 * Holds one renewal offer as six nullable fields. The offer is filled from JSON by the Moshi
 * adapter generated for it, and Parcelize makes it Parcelable so it can be written to a Parcel.
 */
package com.norledex.accounts.gic.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RenewalOffer(
    @Json(name = "contentUrl") val contentUrl: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "location") val location: String?,
    @Json(name = "offerId") val offerId: String?,
    @Json(name = "requiredTeaserData") val requiredTeaserData: Boolean?,
    @Json(name = "trackingName") val trackingName: String?
): Parcelable {
    /**
     * Prints every field by name, so a null field shows as null rather than being left out.
     */
    override fun toString() = this.run {
        "RenewalOffer(" +
                "contentUrl=$contentUrl, id=$id, location=$location, " +
                "offerId=$offerId, requiredTeaserData=$requiredTeaserData, " +
                "trackingName=$trackingName" +
                ")"
    }

}
