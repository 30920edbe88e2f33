/*
 * Forwards each chat state to the view model as an availability event, then signals the downstream
 * collector with Unit.
 */
package com.norledex.alerts.ui

import com.norledex.models.ChatState

class AlertChatStateCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>,
    private val model: AlertsViewModel,
) : kotlinx.coroutines.flow.FlowCollector<ChatState> {
    override suspend fun emit(value: ChatState) {
        model.dispatchEvent(AlertsViewModel.AlertsEvents.AlertChatAvailabilityState(value))
        collector.emit(Unit)
    }
}
