/*
 * Gson model for English and French text, each with an accessibility variant. Every field starts
 * as an empty string.
 */
package com.norledex.ebanking.dtos.config.solutions

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoDynamicContent : DtoBase {
    @SerializedName("en")
    var en : String = ""

    @SerializedName("fr")
    var fr : String = ""

    @SerializedName("en_accessibility")
    var enAccessibility : String = ""

    @SerializedName("fr_accessibility")
    var frAccessibility : String = ""
}
