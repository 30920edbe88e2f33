/*
 * Dispatches each upstream map to the view model as AlertEventEStatements, then emits Unit
 * downstream.
 */
package com.norledex.alerts.ui

/**
 * @see [EStatementAlertFlow]
 */
class EStatementAlertCollector<T>(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Unit>,
    val viewModel: AlertsViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast allows null, so a null value is dispatched as a null map instead of throwing.
        val it = value as kotlin.collections.Map<com.norledex.network.model.AlertSubscriptionProductType, com.norledex.network.model.EstatementAlertInfo>?
        this@EStatementAlertCollector.viewModel.dispatchEvent(AlertsViewModel.AlertsEvents.AlertEventEStatements(it))
        downstream.emit(Unit)
    }
}
