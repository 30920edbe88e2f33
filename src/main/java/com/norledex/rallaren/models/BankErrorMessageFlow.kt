/*
 * Collects the schedule flow through BankErrorMessageCollector, emitting one message resource id
 * into this collector per schedule.
 */
package com.norledex.rallaren.models

import com.norledex.ebanking.models.EmtTransferSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.collectBankErrorMessages(
    flow: Flow<EmtTransferSchedule>,
) {

    flow.collect(BankErrorMessageCollector(this))
}
