/*
 * Adapts a chat state flow into a Unit flow whose collection also pushes every state into the view
 * model.
 */
package com.norledex.alerts.ui

import com.norledex.models.ChatState

class AlertChatStateFlow(
    private val flow: kotlinx.coroutines.flow.Flow<ChatState>,
    private val model: AlertsViewModel,
) : kotlinx.coroutines.flow.Flow<Unit> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
        flow.collect(AlertChatStateCollector(collector, model))
    }
}
