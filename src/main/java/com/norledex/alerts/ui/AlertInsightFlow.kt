/*
 * Adapts an untyped flow into a Flow<Unit>: each collect wraps the downstream collector in an
 * AlertInsightCollector tied to the view model.
 */
package com.norledex.alerts.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlertInsightFlow(
    private val flow: Flow<Any?>,
    private val viewModel: AlertsViewModel
): Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Every collect call collects the upstream flow again.
        flow.collect(AlertInsightCollector(collector, viewModel))
    }

}
