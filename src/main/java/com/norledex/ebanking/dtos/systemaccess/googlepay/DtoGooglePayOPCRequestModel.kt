/*
 * Groups a card id and card type with nested provider details under "providerInfo". With Gson's
 * default settings, null properties are left out when written.
 */
package com.norledex.ebanking.dtos.systemaccess.googlepay

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DtoGooglePayOPCRequestModel : DtoBase, Serializable {

    @SerializedName(value = "id")
    var id: String? = null

    @SerializedName(value = "cardType")
    var cardType: String? = null

    @SerializedName(value = "providerInfo")
    var providerInfo: DtoProviderInfo? = null
}
