/*
 * Immutable, Serializable value grouping one remittance entry's document, amount, creditor
 * reference and the invoicer and invoicee parties.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import java.io.Serializable

/**
 * Every part defaults to null, while additionalInformation defaults to an empty list.
 */
data class StructuredRemittanceInformation(
    val documentInformation: DocumentInformation? = null,
    val documentAmount: DocumentAmount? = null,
    val creditorRemittanceInfo: CreditorRemittanceInfo? = null,
    val invoicer: Invoicer? = null,
    val invoicerContactDetails: ContactDetails? = null,
    val invoicee: Invoicee? = null,
    val invoiceeContactDetails: ContactDetails? = null,
    val additionalInformation: List<String> = emptyList()
) : Serializable
