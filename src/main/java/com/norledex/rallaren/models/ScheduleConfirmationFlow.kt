/*
 * Collects the schedule flow through ScheduleConfirmationUiModelCollector, which reads the
 * recipient from the given view model and emits one confirmation UI model per schedule.
 */
package com.norledex.rallaren.models

import com.norledex.ebanking.models.EmtTransferSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RallarenScheduleConfirmationUiModel>.collectScheduleConfirmations(
    flow: Flow<EmtTransferSchedule>,
    model: RallarenMoveMoneyViewModel,
) {

    flow.collect(ScheduleConfirmationUiModelCollector(this, model))
}
