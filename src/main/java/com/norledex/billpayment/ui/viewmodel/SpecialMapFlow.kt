package com.norledex.billpayment.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of BillPaymentUiState built from a flow of BillPaymentState.
internal class SpecialMapFlow(
    private val flow: Flow<BillPaymentState>,
) : Flow<BillPaymentUiState> {
    /**
     * Cold wrapper: mapping happens per collection, with each collector getting its own
     * SpecialMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<BillPaymentUiState>) {
        flow.collect(SpecialMapCollector(collector))
    }
}
