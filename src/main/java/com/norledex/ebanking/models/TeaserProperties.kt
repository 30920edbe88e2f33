/*
 * Serializable Gson wrapper for a list of TeaserProperty entries, which defaults to null when the
 * JSON key "teaserProperties" is absent.
 */
package com.norledex.ebanking.models

import com.norledex.ebanking.models.systemaccess.TeaserProperty
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TeaserProperties(
    @SerializedName("teaserProperties")
    val teaserProperties :List<TeaserProperty>? = null
) : Serializable
