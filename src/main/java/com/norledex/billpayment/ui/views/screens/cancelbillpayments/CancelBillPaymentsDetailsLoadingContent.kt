/*
 * Shows the cancel-bill-payment details screen inside a loading wrapper. It sends one analytics
 * screen event and passes state fields and view-model actions on to CancelBillPaymentsDetails.
 * Everything displayed comes from uiState, and user actions go back through the view model or the
 * caller's callbacks.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize

@Composable
internal fun CancelBillPaymentsDetailsLoadingContent(
    analyticsTracking: BillPaymentsAnalyticsTracking,
    uiState: CancelBillPaymentsViewModel.UiState,
    modifier: Modifier,
    windowSize: WindowSize?,
    viewModel: CancelBillPaymentsViewModel,
    onNavigateBack: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    padding: PaddingValues
) {
    // The details content is handed to LoadingScreen as a lambda along with the loading flag, and
    // LoadingScreen decides how it is shown while loading.
    LoadingScreen(isLoading = uiState.loading) {
        // A deleted transaction is reported to analytics with the localized "cancelled" text
        val status = if (
            uiState
                .selectedTransaction
                .status == "DELETED"
        ) {
            stringResource(id = R.string.bill_payment_analytics_cancelled_status_text)
        } else {
            uiState.selectedTransaction.status
        }
        // Because the key is Unit, the event is sent once each time this content enters
        // composition, using the status from that first composition. Later status changes while it
        // stays composed send nothing.
        LaunchedEffect(Unit) {
            analyticsTracking.cancelBillPaymentsDetailsScreenEffect(status)
        }

        // The arguments are positional, so their order must match the callee's parameter list. The
        // cancel action passes the uiState of the current recomposition to cancelPaymentDialog,
        // while verifyDataClick is passed as a method reference.
        CancelBillPaymentsDetails(
            modifier,
            windowSize,
            uiState.selectedTransaction,
            uiState.accounts,
            onNavigateBack,
            { viewModel.cancelPaymentDialog(uiState) },
            uiState.billPaymentCanceledSuccessfully,
            uiState.displayProblems,
            uiState.problems,
            viewModel::verifyDataClick,
            uiState.outSideCutOffTime,
            uiState.displayValidation,
            onConfirm,
            onDismiss
        )
    }
}
