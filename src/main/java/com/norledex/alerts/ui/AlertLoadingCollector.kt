/*
 * Forwards each upstream Boolean to the view model as AlertEventLoader, then emits Unit
 * downstream.
 */
package com.norledex.alerts.ui

/**
 * @see [AlertLoadingFlow]
 */
class AlertLoadingCollector<T>(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Unit>,
    val viewModel: AlertsViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-Boolean value throws here, before any event is dispatched.
        val it = value as kotlin.Boolean
        this@AlertLoadingCollector.viewModel.dispatchEvent(AlertsViewModel.AlertsEvents.AlertEventLoader(it))
        downstream.emit(Unit)
    }
}
