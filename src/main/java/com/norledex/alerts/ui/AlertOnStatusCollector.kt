package com.norledex.alerts.ui

/**
 * @see [AlertOnStatusFlow]
 */
class AlertOnStatusCollector<T>(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Unit>,
    val viewModel: AlertsViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Generic map types are unchecked, so wrong entries fail only where read.
        val it = value as Map<com.norledex.network.model.AlertCategories, com.norledex.network.model.AlertCountStatus>
        this@AlertOnStatusCollector.viewModel.dispatchEvent(AlertsViewModel.AlertsEvents.AlertLandingLoaded(it))
        // Unit follows the dispatch, one per upstream value.
        downstream.emit(Unit)
    }
}
