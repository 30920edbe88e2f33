/*
 * Holds a single "opc" string, read by Gson.
 */
package com.norledex.ebanking.dtos.systemaccess.googlepay

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DtoGooglePayOPC : DtoBase, Serializable {

    @SerializedName(value = "opc")
    var opc: String = ""
}
