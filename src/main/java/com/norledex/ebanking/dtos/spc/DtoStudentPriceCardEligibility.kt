package com.norledex.ebanking.dtos.spc

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A DTO to indicate student price card eligibility
 */
class DtoStudentPriceCardEligibility : DtoBase, Serializable {

    @SerializedName(value = "id")
    var id: String? = null

    /**
     * JSON key is "serviceEligible"; when the key is absent the flag stays false, so a missing
     * value reads as not eligible.
     */
    @SerializedName(value = "serviceEligible")
    var isServiceEligible: Boolean = false
}
