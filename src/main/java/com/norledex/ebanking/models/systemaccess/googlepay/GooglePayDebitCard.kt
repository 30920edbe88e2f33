/*
 * Carries one debit card's data for Google Pay in a mutable data class, including separate Visa
 * and Interac debit token ids, statuses and default flags.
 */
package com.norledex.ebanking.models.systemaccess.googlepay

import com.norledex.ebanking.dtos.DtoCardExpiry

/**
 * Every property has a default, so a no-argument instance is possible.
 */
data class GooglePayDebitCard(
    var id: String? = null,
    var cardHolderName: String? = null,
    var cardExpiry: DtoCardExpiry? = null,
    var cardType: String? = null,
    var coBadged: Boolean = false,
    var cardSubType: String? = null,
    var cardSuffix: String? = null,
    var dpans: ArrayList<Map<String, Any>>? = null,
    var cardDisclosureGroup: String? = null,
    var visaDebitTokenId: String? = null,
    var visaDebitTokenStatus: Int? = null,
    var isVisaDebitDefault: Boolean? = false,
    var interacDebitTokenId: String? = null,
    var interacDebitTokenStatus: Int? = null,
    var isInteracDebitDefault: Boolean? = false,
    var isInteracDebit: Boolean = false
)
