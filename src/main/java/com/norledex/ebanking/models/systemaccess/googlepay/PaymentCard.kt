/*
 * Holds one payment card's holder, expiry, type and token details as a mutable, serializable data
 * class, with one check that classifies the card by its type and sub-type.
 */
package com.norledex.ebanking.models.systemaccess.googlepay

import com.norledex.ebanking.dtos.DtoCardExpiry
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so the class can be built with no arguments and filled in
 * afterwards.
 */
data class PaymentCard(var id: String? = null,
                       var cardHolderName: String? = null,
                       var cardExpiry: DtoCardExpiry? = null,
                       var cardType: String? = null,
                       var coBadged: Boolean = false,
                       var cardSubType: String? = null,
                       var cardSuffix: String? = null,
                       var dpans: ArrayList<Map<String, Any>>? = null,
                       var tokenId: String? = null,
                       var tokenStatus: Int? = null,
                       var isCardDefault: Boolean? = false,
                       var cardDisclosureGroup: String? = null) : Serializable {

    // A Visa debit card is a debit card whose sub-type starts with "VD".
    fun isVisaDebit(): Boolean {
        // Both comparisons are case-sensitive, so cardType "debit" gives false. The explicit null
        // check is needed because a mutable var property cannot be smart-cast, and it keeps the !!
        // from throwing.
        return cardType == "DEBIT" && cardSubType != null && cardSubType!!.startsWith("VD")
    }
}
