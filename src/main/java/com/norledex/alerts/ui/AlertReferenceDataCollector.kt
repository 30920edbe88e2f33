/*
 * Casts each upstream value to AlertReferenceData, sends it to the view model as an
 * AlertReferenceDataLoaded event, and then emits Unit downstream.
 */
package com.norledex.alerts.ui

import com.norledex.network.model.AlertReferenceData
import kotlinx.coroutines.flow.FlowCollector

class AlertReferenceDataCollector constructor(
    private val collector: FlowCollector<Unit>,
    private val viewModel: AlertsViewModel
) : FlowCollector<Any?> {

    /**
     * Receive alerts reference data
     */
    override suspend fun emit(value: Any?) {
        (value as AlertReferenceData).run {
            // Inside run, this is the cast reference data; a value of another type, or null,
            // throws before dispatch.
            viewModel.dispatchEvent(
                AlertsViewModel.AlertsEvents.AlertReferenceDataLoaded(
                    alertReferenceData = this
                ))
        }
        // Emitted once per upstream value, after the event is dispatched.
        collector.emit(Unit)
    }
}
