/*
 * Each collect runs upstream through a new EStatementAlertCollector, so downstream gets one Unit
 * per dispatched AlertEventEStatements event.
 */
package com.norledex.alerts.ui

class EStatementAlertFlow(
    val upstream: kotlinx.coroutines.flow.Flow<Any>,
    val viewModel: AlertsViewModel
) : kotlinx.coroutines.flow.Flow<Unit> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
        upstream.collect(EStatementAlertCollector(collector, viewModel))
    }
}
