/*
 * Wraps a JSON list of tax residency records that Gson reads into DtoItcInfo entries.
 */
package com.norledex.ebanking.dtos.itc

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoTaxResidencyInfo : DtoBase {

    /**
     * The JSON key is plural while the property name is singular.
     */
    @SerializedName(value = "taxResidencyInfos")
    var taxResidencyInfo: ArrayList<DtoItcInfo>? = null
}
