/*
 * Dispatches each upstream Boolean to the view model as SaveAlertActionSuccess, then emits Unit
 * downstream.
 */
package com.norledex.alerts.ui

/**
 * @see [SaveAlertActionSuccessFlow]
 */
class SaveAlertActionSuccessCollector<T>(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Unit>,
    val viewModel: AlertsViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-Boolean value throws out of emit before anything is dispatched.
        val it = value as Boolean
        this@SaveAlertActionSuccessCollector.viewModel.dispatchEvent(AlertsViewModel.AlertsEvents.SaveAlertActionSuccess(it))
        downstream.emit(Unit)
    }
}
