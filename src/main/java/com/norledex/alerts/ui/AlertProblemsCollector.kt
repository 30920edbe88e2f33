package com.norledex.alerts.ui

/**
 * @see [AlertProblemsFlow]
 */
class AlertProblemsCollector<T>(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Unit>,
    val viewModel: AlertsViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The problems become the error message, which then emits the Unit downstream.
        AlertErrorMessageCollector(downstream, viewModel)
            .emit(value as com.norledex.android.mobi.banking.service.models.Problems?)
    }
}
