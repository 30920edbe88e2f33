/*
 * Wraps a list of Offer objects, plus an optional meta string, read by Gson from an offers
 * response.
 */
package com.norledex.accounts.mortgage.data.models

import com.norledex.ebanking.models.Offer
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OffersResponse(
    @SerializedName("meta")
    val meta: String?,
    @SerializedName("offers")
    val offers: List<Offer>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
