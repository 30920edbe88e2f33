/*
 * Gson fills each of one country's three fields from the JSON key of the same name.
 */
package com.norledex.ebanking.models.googlepay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Country(
    @SerializedName("countryName")
    var countryName: String,

    @SerializedName("countryCode")
    var countryCode: String,

    @SerializedName("countryISO2Code")
    var countryISO2Code: String
) : Serializable
