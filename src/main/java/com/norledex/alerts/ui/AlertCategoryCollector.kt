/*
 * Dispatches each upstream value to the view model as AlertCategoryLoaded, then emits Unit
 * downstream.
 */
package com.norledex.alerts.ui

import com.norledex.network.model.AlertCategoryGrouped

/**
 * @see [AlertCategoryFlow]
 */
class AlertCategoryCollector<T>(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Unit>,
    val viewModel: AlertsViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a function that returns AlertCategoryGrouped, and it is invoked here
        // once per emission; any other type throws ClassCastException.
        this@AlertCategoryCollector.viewModel.dispatchEvent(AlertsViewModel.AlertsEvents.AlertCategoryLoaded((value as Function0<*>).invoke() as AlertCategoryGrouped))
        downstream.emit(Unit)
    }
}
