/*
 * Handles a tap on a payee in the filter list. It writes the choice into the view model's UI
 * state, shows the bottom sheet in the caller's coroutine scope, then records and sends one
 * analytics action. The class is a plain function object, so it can be passed wherever a
 * no-argument click callback is expected.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import analytics.BillPaymentsAnalytics
import androidx.compose.material.ModalBottomSheetState
import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FilterByPayeeAction(
    private val viewModel: CancelBillPaymentsViewModel,
    private val item: Payee,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val billPaymentsAnalytics: BillPaymentsAnalytics,
) : () -> Unit {

    override fun invoke() {
        // A payee whose name matches the view model's default label clears the selection
        viewModel.uiStateFlow.update { state ->
            state.copy(selectedPayee = if (item.formattedPayeeName == viewModel.allPayeesLabel) null else item)
        }
        // launch returns at once, so the analytics calls below run without waiting for the sheet
        // to finish showing.
        coroutineScope.launch { ExpandBottomSheetOnFilter(bottomSheetState).invoke() }
        billPaymentsAnalytics.analyticsTracker.trackAction(
            AnalyticsData.AnalyticsActionData(InteractionAnalyticsData("cibc:olb:payment-history:filter:payee"))
        )
        // send runs after trackAction, so the filter action is already recorded when it is called.
        billPaymentsAnalytics.analyticsTracker.send()
    }
}
