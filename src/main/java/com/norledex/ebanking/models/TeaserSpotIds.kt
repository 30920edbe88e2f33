/*
 * Serializable Gson wrapper around a single TeaserSpotIdsProperty read from key "teaserProperty".
 */
package com.norledex.ebanking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TeaserSpotIds(
    @SerializedName("teaserProperty")
    val teaserProperty: TeaserSpotIdsProperty
) : Serializable
