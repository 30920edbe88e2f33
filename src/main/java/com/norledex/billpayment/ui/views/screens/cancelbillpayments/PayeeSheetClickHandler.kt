/*
 * Handles a tap on a payee in the filter bottom sheet. It records the payee as the selection in
 * the view model, starts hiding the sheet and sends a filter-by-payee analytics event.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.material.ModalBottomSheetState
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PayeeSheetClickHandler(
    val viewModel: CancelBillPaymentsViewModel,
    val payee: Payee,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val tracking: BillPaymentsAnalyticsTracking
) : () -> Unit {
    override fun invoke() {
        viewModel.setSelectedPayeeName(payee)
        // hide() suspends while the sheet animates, so it runs in a launched coroutine. The
        // tracking call below fires without waiting for the sheet to close.
        scope.launch {
            sheetState.hide()
        }
        trackFilterByPayee(tracking)
    }
}
