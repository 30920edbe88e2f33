/*
 * Bundles the payment UI state, payee list state, view model, callbacks and flags into one object
 * that is built outside composition. Its composable invoke passes every one of these values, by
 * name and unchanged, to PayABillFormTabletPortraitScreen. This class itself holds no state and
 * makes no decisions; all behaviour comes from the screen and the callbacks.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.Composable
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import ui.PayeeUiState

/**
 * Each constructor value is captured once, so calling invoke again renders with the same values
 * until a new instance is built. tabletTabIndexPreSelected is the selected tab index, and
 * tabletTabIndex is the callback that receives a newly chosen one.
 */
internal class PayABillFormContent(
    private val uiState: BillPaymentUiState.BillPayment,
    private val payeeListState: PayeeUiState.PayeeListState,
    private val viewModel: BillPaymentViewModel,
    private val launchNeedMoreInfo: () -> Unit,
    private val addBillPaymentRow: () -> Unit,
    private val onDismissVerification: () -> Unit,
    private val onConfirmPayment: () -> Unit,
    private val onClear: () -> Unit,
    private val updateSinglePayment: (Payment) -> Unit,
    private val updateBillPayment: (Pair<Int, Payment>) -> Unit,
    private val deleteBillPayment: (Pair<Int, Payment>) -> Unit,
    private val nextAction: (Boolean) -> Unit,
    private val tabletTabIndex: (tabIndex: Int) -> Unit,
    private val tabletTabIndexPreSelected: Int,
    private val isCIBC: Boolean,
    private val hasAutoPay: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The arguments are named, so their order here does not need to match the constructor.
        PayABillFormTabletPortraitScreen(
            uiState = uiState,
            viewModel = viewModel,
            launchNeedMoreInfo = launchNeedMoreInfo,
            addBillPaymentRow = addBillPaymentRow,
            onDismissVerification = onDismissVerification,
            onConfirmPayment = onConfirmPayment,
            onClear = onClear,
            updateSinglePayment = updateSinglePayment,
            updateBillPayment = updateBillPayment,
            deleteBillPayment = deleteBillPayment,
            nextAction = nextAction,
            tabletTabIndex = tabletTabIndex,
            tabletTabIndexPreSelected = tabletTabIndexPreSelected,
            isCIBC = isCIBC,
            hasAutoPay = hasAutoPay,
            payeeListState = payeeListState
        )
    }
}
