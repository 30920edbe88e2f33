/*
 * Holds one upcoming EMT record as Gson reads it from JSON. Each property is bound to its JSON key
 * by @SerializedName, so renaming a property leaves the wire format unchanged; for example, the
 * "schedule" key is read into rallaRenSchedule. Only id must be passed when the constructor is
 * called directly, and every other field defaults to null.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UpcomingEmtDto(
    @SerializedName("accountBalanceAmount")
    val accountBalanceAmount: Any? = null,
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("amount")
    val amount: Amount? = null,
    @SerializedName("schedule")
    val rallaRenSchedule: RallaRenSchedule? = null,
    @SerializedName("emtProfilingId")
    val emtProfilingId: String? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("isOneTimeRecipient")
    val isOneTimeRecipient: Boolean? = null,
    @SerializedName("memo")
    val memo: String? = null,
    @SerializedName("oneTimeRecipient")
    val oneTimeRecipient: SentTo? = null,
    @SerializedName("recipientId")
    val recipientId: String? = null,
    @SerializedName("referenceNumber")
    val referenceNumber: String? = null,
    @SerializedName("securityAnswer")
    val securityAnswer: String? = null,
    @SerializedName("securityAnswerConfirm")
    val securityAnswerConfirm: String? = null,
    @SerializedName("securityQuestion")
    val securityQuestion: String? = null,
    @SerializedName("sendDate")
    val sendDate: String? = null,
    @SerializedName("sendMethod")
    val sendMethod: String? = null,
    @SerializedName("sentTo")
    val sentTo: SentTo? = null,
    @SerializedName("statusCode")
    val statusCode: String? = null,
    @SerializedName("timeStamp")
    val timeStamp: String? = null,
    @SerializedName("transferType")
    val transferType: String? = null
) : Serializable
