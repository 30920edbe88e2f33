/*
 * Gson-mapped teaser settings that read the JSON key "offersDocRoot" into docRoot, alongside a
 * list of Offer teasers.
 */
package com.norledex.ebanking.models.systemaccess

import com.norledex.ebanking.models.Offer
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TeaserProperty(
    @SerializedName("offersDocRoot") val docRoot: String? = null,
    @SerializedName("teasers") var teasers: List<Offer> = emptyList()) : Serializable
