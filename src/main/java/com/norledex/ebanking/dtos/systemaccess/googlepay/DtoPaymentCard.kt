/*
 * Describes one payment card read by Gson, including expiry, holder name, suffix and type flags,
 * with a list of loosely typed "dpans" entries.
 */
package com.norledex.ebanking.dtos.systemaccess.googlepay

import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.dtos.DtoCardExpiry
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DtoPaymentCard : DtoBase, Serializable {

    /**
     * JSON key "disclosureGrp" maps to this property.
     */
    @SerializedName(value = "disclosureGrp")
    var cardDisclosureGroup: String? = null

    @SerializedName(value = "cardExpiry")
    var cardExpiry: DtoCardExpiry? = null

    @SerializedName(value = "cardHolderName")
    var cardHolderName: String? = null

    @SerializedName(value = "cardSubType")
    var cardSubType: String? = null

    @SerializedName(value = "cardSuffix")
    var cardSuffix: String? = null

    @SerializedName(value = "cardType")
    var cardType: String? = null

    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName(value = "coBadged")
    var coBadged: Boolean = false

    @SerializedName(value = "id")
    var id: String? = null

    /**
     * Each entry is an untyped map, so Gson's default handling turns JSON numbers in it into
     * Double values.
     */
    @SerializedName(value = "dpans")
    var dpans: ArrayList<Map<String, Any>>? = null
}
