/*
 * Offer record mapped from upper-case JSON keys; both fields are nullable but have no defaults.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OfferData(
        @SerializedName("FULFILLMENT_DESTINATION_ID")
        var fulfillmentDestinationId: String?,
        @SerializedName("OFFER_NAME")
        var offerName: String?
) : Serializable
