/*
 * Holds the card status read from the card details reply, along with two named status values to
 * compare it against.
 */
package com.norledex.ebanking.requests.systemaccess

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardDetails(
    @SerializedName("cardStatus")
    val cardStatus: String?
) : Serializable {
    companion object {
        const val CARD_STATUS_DIGITALLY_ACTIVE = "DIGITALLY_ENABLED"
        const val CARD_STATUS_DEFAULT = "DEFAULT"
    }
}
