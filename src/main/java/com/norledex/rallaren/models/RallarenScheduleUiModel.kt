/*
 * Holds schedule picker state: text resource numbers, bounds for start and end dates, a stop
 * condition, and flags for recurring and future-dated transfers.
 */
package com.norledex.rallaren.models

import com.norledex.component.frequency.StopCondition
import java.util.Date

data class RallarenScheduleUiModel(
    val frequencyText: Int,
    val sendDateText: Int,
    val recurringTransfer: Boolean,
    val minimumStartDate: Date,
    val maximumStartDate: Date,
    val minimumEndDate: Date,
    val maximumEndDate: Date,
    val futureDatedEnabled: Boolean,
    val stopCondition: StopCondition,
    val recurringEnabled: Boolean,
    val recurringVisible: Boolean
)
