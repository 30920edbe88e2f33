/*
 * Serializable Gson model holding a string array read from key "teaserSpotIds".
 */
package com.norledex.ebanking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TeaserSpotIdsProperty(
    @SerializedName("teaserSpotIds")
    val teaserSpotIds :Array<String>
) : Serializable
