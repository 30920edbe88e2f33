/*
 * Maps each transfer schedule to a string resource id and passes it to the wrapped collector. The
 * choice depends only on frequency and start date.
 */
package com.norledex.rallaren.models

import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.R
import com.norledex.tools.basic.DateUtils
import kotlinx.coroutines.flow.FlowCollector

internal class BankErrorMessageCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<EmtTransferSchedule> {

    override suspend fun emit(value: EmtTransferSchedule) {
        val schedule = value

        // A one-time transfer starting today gets the error, anything else the future-dated warning
        val message = when {
            schedule.frequency == Frequency.ONCE && DateUtils.isToday(schedule.startDate) -> {
                R.string.rallaren_add_bank_error_message
            }

            else -> R.string.rallaren_add_bank_account_warning_future_dated
        }

        // Exactly one id is emitted for each schedule received, so the downstream collector sees
        // as many messages as there are upstream schedules.
        collector.emit(message)
    }

}
