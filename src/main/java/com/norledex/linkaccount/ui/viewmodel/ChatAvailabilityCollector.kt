/*
 * Turns each incoming ChatState into a ChatAvailabilityState event on the view model, then signals
 * downstream with a Unit value.
 */
package com.norledex.linkaccount.ui.viewmodel

import com.norledex.models.ChatState
import kotlinx.coroutines.flow.FlowCollector

internal class ChatAvailabilityCollector(
    private val collector: FlowCollector<Unit>,
    private val model: LinkAccountViewModel
) : FlowCollector<ChatState> {
    override suspend fun emit(value: ChatState) {
        model.dispatchEvent(
            LinkAccountViewModel.LinkAccountEvents.ChatAvailabilityState(value)
        )
        // Runs only after the event is dispatched, so a downstream collector reacts once the state
        // is already sent.
        collector.emit(Unit)
    }
}
