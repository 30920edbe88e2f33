/*
 * Carries the options for an EMT transfer request as a Gson-mapped, Java-serializable data class,
 * holding send method, transfer type, recipient id, a one-time-recipient flag with its details,
 * and recipient names.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only recipientFirstName differs from its JSON key: Gson reads and writes it under recipientName,
 * not recipientFirstName.
 */
data class DtoEmtTransferOptionsRequest(

    @SerializedName("id")
    val id: String?,

    @SerializedName("sendMethod")
    val sendMethod: String?,

    @SerializedName("recipientId")
    val recipientId: String?,

    @SerializedName("isOneTimeRecipient")
    val isOneTimeRecipient: Boolean,

    @SerializedName("oneTimeRecipient")
    val oneTimeRecipient: DtoOneTimeRecipient?,

    @SerializedName("transferType")
    val transferType: String?,

    @SerializedName("recipientName")
    val recipientFirstName: String?,

    @SerializedName("recipientLastName")
    val recipientLastName: String?

) : DtoBase, Serializable
