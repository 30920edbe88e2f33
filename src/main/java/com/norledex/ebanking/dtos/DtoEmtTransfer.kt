package com.norledex.ebanking.dtos

import com.norledex.ebanking.dtos.etransfers.remittancedata.DtoRemittanceInformation
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Gson DTO for an e-Transfer; every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor and Gson builds the object through it, keeping these defaults for keys
 * absent from the JSON. The Kotlin property names differ from the wire keys in several places
 * ("recipientName" fills recipientFirstName, "senderNickName" or "senderNickname" fills sender,
 * "sentTo" fills recipient, "schedule" fills rallaRenSchedule), so rename properties freely but
 * never the annotation values. hasRemittanceInfo is the only non-nullable field and reads false
 * when omitted, whereas a JSON null for isOneTimeRecipient overwrites its false default with null.
 * Serializable lets the object travel in a Bundle or Intent, so every nested DTO type must be
 * Serializable too, or writing it fails at runtime.
 */
data class DtoEmtTransfer(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("emtProfilingId")
    var emtProfilingId: String? = null,

    @SerializedName("isOneTimeRecipient")
    var isOneTimeRecipient: Boolean? = false,

    @SerializedName("oneTimeRecipient")
    var oneTimeRecipient: DtoOneTimeRecipient? = null,

    @SerializedName("recipientId")
    var recipientId: String? = null,

    @SerializedName("recipientNickName")
    var recipientNickName: String? = null,

    @SerializedName("recipientName")
    var recipientFirstName: String? = null,

    @SerializedName("recipientLastName")
    var recipientLastName: String? = null,

    @SerializedName("recipientEmail")
    var recipientEmail: String? = null,

    @SerializedName("sendMethod")
    var sendMethod: EmtRecipientTransferMethod? = null,

    @SerializedName(value = "senderNickName", alternate = ["senderNickname"])
    var sender: String? = null,

    @SerializedName("sentTo")
    var recipient: DtoEmtRecipient? = null,

    @SerializedName("senderEmail")
    var senderEmail: String? = null,

    @SerializedName("memo")
    var memo: String? = null,

    @SerializedName("amount")
    var amount: DtoSecondaryFunds? = null,

    @SerializedName("statusCode")
    var statusCode: String? = null,

    @SerializedName("sendDate")
    var sendDate: Date? = null,

    @SerializedName("securityQuestion")
    var securityQuestion: String? = null,

    @SerializedName("securityAnswer")
    var securityAnswer: String? = null,

    @SerializedName("securityAnswerConfirm")
    var securityAnswerConfirm: String? = null,

    @SerializedName("expiryDate")
    var expiryDate: Date? = null,

    @SerializedName("referenceNumber")
    var referenceNumber: String? = null,

    @SerializedName("clientIdentifierRequired")
    var clientIdentifierRequired: Boolean? = null,

    @SerializedName("clientIdentifierValue")
    var clientIdentifierValue: String? = null,

    @SerializedName("accountId")
    var accountId: String? = null,

    @SerializedName("emailActive")
    var emailActive: Boolean? = null,

    @SerializedName("mobileActive")
    var mobileActive: Boolean? = null,

    @SerializedName("transferType")
    var transferType: String? = null,

    @SerializedName("isEditableAmount")
    var isEditableAmount: Boolean? = null,

    @SerializedName("invoiceNumber")
    var invoiceNumber: String? = null,

    @SerializedName("invoiceDueDate")
    var invoiceDueDate: Date? = null,

    @SerializedName("receivedDate")
    var receivedDate: Date? = null,

    @SerializedName("hasRemittanceInfo")
    var hasRemittanceInfo: Boolean = false,

    @SerializedName("remittanceInformation")
    var remittanceInformation: DtoRemittanceInformation? = null,

    @SerializedName("mobilePhone")
    var mobilePhone: DtoMobilePhone? = null,

    @SerializedName("senderMemo")
    var senderMemo: String? = null,

    @SerializedName("schedule")
    var rallaRenSchedule: DtoEmtTransferSchedule? = null

): DtoBase, Serializable
