/*
 * Holds a widget address with its user id and type, read by Gson and able to go through Java
 * serialization.
 */
package com.norledex.ebanking.dtos.mmi

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DtoWelviLiaWidgetUrl : DtoBase, Serializable {

    @SerializedName(value = "url")
    var url: String? = null

    @SerializedName(value = "userId")
    var userId: String? = null

    @SerializedName(value = "type")
    var type: String? = null
}
