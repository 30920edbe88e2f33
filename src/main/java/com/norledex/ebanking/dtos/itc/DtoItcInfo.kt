/*
 * Carries one tax residency record that Gson fills from JSON, with each property bound to the key
 * in its annotation. Each property is nullable, so a key missing from the JSON stays null.
 */
package com.norledex.ebanking.dtos.itc

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoItcInfo : DtoBase {

    @SerializedName(value = "id")
    var id: String? = null

    /**
     * The residency flags here and below are strings, not booleans, so callers compare text
     * values.
     */
    @SerializedName(value = "canadaTaxResident")
    var canadaTaxResident: String? = null

    @SerializedName(value = "usaTaxResident")
    var usaTaxResident: String? = null

    @SerializedName(value = "usaTaxNumber")
    var usaTaxNumber: String? = null

    @SerializedName(value = "otherTaxResident")
    var otherTaxResident: String? = null

    /**
     * Room for up to two other countries, each paired with its tax number by the same suffix.
     */
    @SerializedName(value = "otherTaxCountry1")
    var otherTaxCountry1: String? = null

    @SerializedName(value = "otherTaxNumber1")
    var otherTaxNumber1: String? = null

    @SerializedName(value = "otherTaxCountry2")
    var otherTaxCountry2: String? = null

    @SerializedName(value = "otherTaxNumber2")
    var otherTaxNumber2: String? = null
}
