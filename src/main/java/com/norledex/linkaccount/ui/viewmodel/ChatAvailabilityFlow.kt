/*
 * Adapts a ChatState flow into a Flow<Unit>: each collect call collects the source anew and passes
 * every state to the view model through ChatAvailabilityCollector.
 */
package com.norledex.linkaccount.ui.viewmodel

import com.norledex.models.ChatState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatAvailabilityFlow(
    private val source: Flow<ChatState>,
    private val model: LinkAccountViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(ChatAvailabilityCollector(collector, model))
    }
}
