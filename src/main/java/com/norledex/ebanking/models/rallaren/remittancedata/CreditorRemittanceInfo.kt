/*
 * Holds a creditor reference together with its type as a serializable value.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import java.io.Serializable

data class CreditorRemittanceInfo(
    val referenceType: CreditorReferenceType,
    val reference: String = ""
) : Serializable
