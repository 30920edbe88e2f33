/*
 * Dispatches each upstream IndividualAlertData to the view model as IndividualAlertLoaded, then
 * emits Unit downstream.
 */
package com.norledex.alerts.ui

import com.norledex.network.model.IndividualAlertData

/**
 * @see [IndividualAlertFlow]
 */
class IndividualAlertCollector<T>(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Unit>,
    val viewModel: AlertsViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val it = value as IndividualAlertData
        this@IndividualAlertCollector.viewModel.dispatchEvent(AlertsViewModel.AlertsEvents.IndividualAlertLoaded(it))
        // Unit is emitted only after dispatch returns, and a failed cast above skips both steps.
        downstream.emit(Unit)
    }
}
