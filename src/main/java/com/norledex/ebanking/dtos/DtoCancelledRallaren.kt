package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One cancelled e-transfer. id and timeStamp are non-null in Kotlin, but Gson does not enforce
 * that, so a response missing either key leaves them null. "sentTo" maps to recipient, "schedule"
 * to rallaRenSchedule.
 */
data class DtoCancelledRallaren(
    @SerializedName("id")
    val id: String,
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("amount")
    val amount: DtoFunds? = null,
    @SerializedName("transferType")
    val transferType: String? = null,
    @SerializedName("sentTo")
    val recipient: DtoEmtRecipient? = null,
    @SerializedName("schedule")
    val rallaRenSchedule: DtoEmtTransferSchedule? = null,
    @SerializedName("timeStamp")
    val timeStamp: String,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("briefReasonCode")
    val briefReasonCode: String? = null,
    @SerializedName("detailedReasonCode")
    val detailedReasonCode: String? = null
) : Serializable
