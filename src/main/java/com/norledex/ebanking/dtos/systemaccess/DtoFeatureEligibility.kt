/*
 * Tells whether one named feature is eligible, as Gson reads it from JSON.
 */
package com.norledex.ebanking.dtos.systemaccess

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoFeatureEligibility : DtoBase {

    @SerializedName(value = "id")
    var id: String? = null

    /**
     * Defaults to false, so a missing key reads as not eligible.
     */
    @SerializedName(value = "eligible")
    var eligible: Boolean = false

    @SerializedName(value = "featureName")
    var featureName: String? = null
}
