/*
 * Renders the cancel-bill-payment details screen from the view model's UI state and reports the
 * transaction's status to analytics when the screen enters composition. Every displayed value is
 * read from uiStateDelegate.value and passed into CancelBillPaymentsDetailsContent, so a change to
 * that state recomposes the content. Confirming the review dialog and confirming the cancellation
 * call the view model directly, while the review, validation and dismiss actions go to the
 * caller's lambdas.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import analytics.BillPaymentsAnalytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.R
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.composeui.utils.WindowSize

/**
 * The caller owns reviewPaymentsAction, setDisplayValidation and dismissValidationDialog; this
 * function only forwards them.
 */
@Composable
internal fun CancelBillPaymentsDetailsBody(
    modifier: Modifier,
    windowSize: WindowSize,
    reviewPaymentsAction: () -> Unit,
    setDisplayValidation: () -> Unit,
    dismissValidationDialog: () -> Unit,
    uiStateDelegate: State<CancelBillPaymentsViewModel.UIState>,
    billPaymentsAnalytics: BillPaymentsAnalytics,
    viewModel: CancelBillPaymentsViewModel
) {
    // Deleted payments are reported to analytics with the localized cancelled label
    val status =
        if (uiStateDelegate.value.transaction.status == StatusType.DELETED.name) {
            // The status is matched case-sensitively against the enum name, so "DELETED" becomes
            // the localized cancelled label.
            stringResource(R.string.bill_payment_analytics_cancelled_status_text)
        } else {
            // Any other status, such as "PENDING", reaches analytics unchanged.
            uiStateDelegate.value.transaction.status
        }

    // Keyed on Unit, the effect starts once per entry into composition and keeps the status
    // captured then, so a later status change is not reported again.
    LaunchedEffect(Unit) {
        status.trackCancelStatus(billPaymentsAnalytics)
    }

    // The review-dialog confirm lambda reads uiStateDelegate.value when it is clicked, so the view
    // model gets the state current at that moment.
    CancelBillPaymentsDetailsContent(
        modifier = modifier,
        windowSize = windowSize,
        transaction = uiStateDelegate.value.transaction,
        paymentFromAccount = uiStateDelegate.value.accounts,
        onReviewPaymentsClick = reviewPaymentsAction,
        onReviewPaymentsDialogConfirm = { viewModel.onReviewPaymentsConfirm(uiStateDelegate.value) },
        reviewPaymentsEnabled = uiStateDelegate.value.reviewPaymentsEnabled,
        isLoading = uiStateDelegate.value.isLoading,
        errorMessage = uiStateDelegate.value.errorMessage,
        onCancelPaymentConfirmed = { viewModel.onCancelPaymentConfirmed() },
        showReviewPaymentsDialog = uiStateDelegate.value.showReviewPaymentsDialog,
        displayValidation = uiStateDelegate.value.displayValidation,
        setDisplayValidation = {
            setDisplayValidation.invoke()
        },
        dismissValidationDialog = {
            dismissValidationDialog.invoke()
        }
    )
}
