/*
 * Describes a scheduled transaction for display: its identifier, formatted amounts, source
 * account, receiver, recurrence, stop condition, dates and category. Because it extends DateData
 * and Serializable, any implementation can be passed wherever either of those types is expected.
 */
package com.norledex.ebanking.models

import com.norledex.ebanking.models.interfaces.Receiver
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.tools.models.DateData

import java.io.Serializable
import java.util.Date

interface UpcomingTransaction : DateData, Serializable {
    val id: String
    val amountDescription: CharSequence?
    val formattedAmount: CharSequence?
    val formattedAmountWithCode: CharSequence?
    val stopCondition: StopCondition?
    val fromAccount: Account?
    val toReceiver: Receiver?
    val frequencyType: Frequency?

    val startDate: Date
    val endDate: Date?
    val referenceNumber: String?
    val category: TransactionCategory
    val transfersCount: Int?
}
