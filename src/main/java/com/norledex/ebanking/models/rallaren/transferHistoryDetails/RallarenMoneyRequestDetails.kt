/*
 * Holds one read-only money-request record in which only id is non-null.
 */
package com.norledex.ebanking.models.rallaren.transferHistoryDetails

import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import java.util.Date

/**
 * As a data class, its equality, hashCode and copy cover every constructor field. accountId is the
 * only parameter with a default, so callers may leave it out, but they must still pass each other
 * nullable field, even as null.
 */
data class RallarenMoneyRequestDetails(
    val id: String,
    val recipientId: String?,
    val recipientName :String?,
    val emailAddress: String?,
    val mobilePhone: String?,
    val memo: String?,
    val amount: Funds?,
    val accountId : String? = null,
    val referenceNumber: String?,
    val invoiceDueDate: Date?,
    val invoiceNumber: String?,
    val expiryDate: Date?,
    val cancelReason: String?,
    val oneTimeRecipient: Boolean?,
    val transferDate: Date?,
    val languagePreference: String?,
    val status: EmtMoneyStatusType?,
    val bankAccountNumber: String?,
    val recipientMemo: String?,
    val termAndCondition: Boolean?,
    val remittanceInfo: RemittanceInfo?
)
