/*
 * Holds a document's amounts and adjustment details as a serializable value; adjustmentType is the
 * only required field, and each Funds amount may be null.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import com.norledex.ebanking.models.Funds
import java.io.Serializable

data class DocumentAmount(
    val totalAmountDue: Funds? = null,
    val adjustmentType: DocumentAdjustmentType,
    val debitAmount: Funds? = null,
    val creditAmount: Funds? = null,
    val reasonForAdjustment: String = "",
    val additionalAdjustmentInformation: String = "",
    val amountToBePaid: Funds? = null
) : Serializable
