/*
 * Turns each upstream value into an AlertInsightSpecialCategoryLoaded event on the view model,
 * then emits Unit downstream so the caller only sees that a step finished.
 */
package com.norledex.alerts.ui

import com.norledex.network.model.AlertCategoryGrouped
import kotlinx.coroutines.flow.FlowCollector

class AlertInsightCollector constructor(
    private val collector: FlowCollector<Unit>,
    private val viewModel: AlertsViewModel
) : FlowCollector<Any?> {

    /**
     * Receive AlertCategoryGrouped
     */
    override suspend fun emit(value: Any?) {
        // A value of another type, or null, throws here and fails the collection.
        val groupedAlerts = value as AlertCategoryGrouped
        viewModel.dispatchEvent(
            AlertsViewModel.AlertsEvents.AlertInsightSpecialCategoryLoaded(
                specialSelectedAlertCategoryGroup = groupedAlerts
            ))
        // Runs only after dispatchEvent returns, so downstream never sees Unit before the event is
        // sent.
        collector.emit(Unit)
    }

}
