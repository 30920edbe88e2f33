/*
 * Describes one e-transfer money request as a Gson-mapped data class, for sending to or reading
 * from JSON, and implements Serializable for Java serialization. Only id and transferType must be
 * supplied when building it in Kotlin; every other field is optional and defaults to null.
 */
package com.norledex.ebanking.dtos

import com.norledex.ebanking.dtos.etransfers.remittancedata.DtoRemittanceInformation
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class DtoEmtTransferMoneyRequest(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("recipientId")
    val recipientId: String? = null,
    @field:SerializedName("recipientNickName")
    val recipientNickName: String? = null,
    @field:SerializedName("recipientName")
    val recipientFirstName: String? = null,
    @field:SerializedName("recipientLastName")
    val recipientLastName: String? = null,
    @field:SerializedName("recipientEmail")
    val recipientEmail: String? = null,
    @field:SerializedName("mobilePhone")
    val mobilePhone: DtoMobilePhone? = null,
    @field:SerializedName("requesterMemo")
    val requesterMemo: String? = null,
    @field:SerializedName("memo")
    val memo: String? = null,
    @field:SerializedName("amount")
    val amount: DtoSecondaryFunds? = null,
    @field:SerializedName("referenceNumber")
    val referenceNumber: String? = null,
    @field:SerializedName("transferType")
    val transferType: String,
    @field:SerializedName("invoiceDueDate")
    val invoiceDueDate: Date? = null,
    @field:SerializedName("invoiceNumber")
    val invoiceNumber: String? = null,
    @field:SerializedName("expiryDate")
    val expiryDate: Date? = null,
    @field:SerializedName("accountBalanceAmount")
    val accountBalanceAmount: String? = null,
    @field:SerializedName("emtProfilingId")
    val emtProfilingId: String? = null,
    @field:SerializedName("accountId")
    val accountId: String? = null,
    @field:SerializedName("declineReason")
    val declineReason: String? = null,
    @field:SerializedName("transferDate")
    var transferDate: Date? = null,
    @field:SerializedName("editableAmount")
    var isEditableAmount: Boolean? = null,
    @field:SerializedName("remittanceInformation")
    var remittanceInformation: DtoRemittanceInformation? = null,
    @field:SerializedName("receivedDate")
    var receivedDate: Date? = null,
) : DtoBase, Serializable
