/*
 * Serializable holder whose offerId is read from and written to the JSON key "o" by Gson.
 */
package com.norledex.ebanking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SessionStorageOffer(
    @SerializedName("o")
    var offerId: String?=null,
    @SerializedName("campaignId")
    var campaignId: String?=null
) : Serializable
