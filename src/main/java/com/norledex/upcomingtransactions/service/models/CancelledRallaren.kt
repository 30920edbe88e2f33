/*
 * Describes one cancelled transfer record: id, timestamp, status and brief reason are required,
 * while account, amount, recipient, schedule and detailed reason may be null.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.models.Funds
import java.util.Date

@Keep
data class CancelledRallaren(
    val id: String,
    val accountId: String?,
    val amount: Funds?,
    val transferType: String?,
    val recipient: EmtRecipient?,
    val schedule: EmtTransferSchedule?,
    val timeStamp: Date,
    val status: FailedCancelledTransactionStatus,
    val briefReasonCode: FailedCancelledTransactionReason,
    val detailedReasonCode: String?,
)
