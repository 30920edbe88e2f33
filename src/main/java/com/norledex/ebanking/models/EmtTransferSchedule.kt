/*
 * Holds a transfer schedule as a Serializable value, with required start date and frequency and
 * optional end date, transfer count and stop condition.
 */
package com.norledex.ebanking.models

import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import java.io.Serializable
import java.util.Date

data class EmtTransferSchedule(
    val startDate: Date,
    val endDate: Date?,
    val frequency: Frequency,
    val transferCount: Int?,
    val stopCondition: StopCondition?
) : Serializable
