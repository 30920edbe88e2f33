/*
 * Wraps the JSON "paymentCards" array as a list of DtoPaymentCard.
 */
package com.norledex.ebanking.dtos.systemaccess.googlepay

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DtoPaymentCards : DtoBase, Serializable {

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName(value = "paymentCards")
    var paymentCards: ArrayList<DtoPaymentCard>? = null
}
