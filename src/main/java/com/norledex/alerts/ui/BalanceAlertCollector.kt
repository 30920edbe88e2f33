/*
 * Casts each upstream value to BalanceAlert, passes it to the view model as an
 * AlertBalanceSpecialCategoryLoaded event, then emits Unit downstream.
 */
package com.norledex.alerts.ui

import com.norledex.network.model.BalanceAlert
import kotlinx.coroutines.flow.FlowCollector

class BalanceAlertCollector constructor(
    private val collector: FlowCollector<Unit>,
    private val viewModel: AlertsViewModel
) : FlowCollector<Any?> {

    /**
     * Receive BalanceAlerts
     */
    override suspend fun emit(value: Any?) {
        // A value of another type, or null, throws here and fails the collection.
        val balanceAlerts = value as BalanceAlert
        viewModel.dispatchEvent(
            AlertsViewModel.AlertsEvents.AlertBalanceSpecialCategoryLoaded(
                balanceAlerts
            ))
        // Emitted only after the event is dispatched.
        collector.emit(Unit)
    }

}
