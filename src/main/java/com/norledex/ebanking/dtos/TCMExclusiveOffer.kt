/*
 * Serializable wrapper pairing a meta string with a list of Offer models, both nullable.
 */
package com.norledex.ebanking.dtos

import com.norledex.ebanking.models.Offer
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TCMExclusiveOffer(
    @SerializedName("meta")
    var meta: String?,
    @SerializedName("offers")
    var offers: List<Offer>?
) : Serializable
