/*
 * Holds the options for sending an e-transfer as a value that Gson maps to and from JSON. It
 * carries the send method, the transfer type and the recipient, given by a recipient id or by
 * one-time recipient details, with a flag and the recipient's first and last names.
 */
package com.norledex.ebanking.dtos.etransfers

import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.models.rallaren.OneTimeRecipient
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * recipientFirstName uses the JSON key recipientName, not recipientFirstName. isOneTimeRecipient
 * is the only field declared non-nullable.
 */
data class DtoEmtTransferOptions(@SerializedName("id") val id: String?,
        /**
         * A String value representing the send method to send the payment to the recipient.
         */ @SerializedName("sendMethod") val sendMethod: String?,
                                 @SerializedName("recipientId") val recipientId: String?,
                                 @SerializedName("isOneTimeRecipient") val isOneTimeRecipient: Boolean,
                                 @SerializedName("oneTimeRecipient") val oneTimeRecipient: OneTimeRecipient?,
                                 @SerializedName("transferType") val transferType: String?,
                                 @SerializedName("recipientName") val recipientFirstName: String?,
                                 @SerializedName("recipientLastName") val recipientLastName: String?) : DtoBase,
        Serializable
