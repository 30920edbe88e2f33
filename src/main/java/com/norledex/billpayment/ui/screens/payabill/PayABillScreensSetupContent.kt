/*
 * Renders the pay-a-bill flow once the payee list, payee edit and bill payment states are all
 * ready, choosing between a no-account message and a form sized to the window. Phones get the
 * single-bill form until a confirmed payment list appears. Medium and expanded windows get a
 * portrait or landscape form that shares one saved tab index. Over the form it raises dialogs for
 * payment problems and payee edit errors, shows toasts for deleted or saved payees, then shows the
 * confirmation as a dialog on larger windows or inline on phones.
 */
package com.norledex.billpayment.ui.screens.payabill

import android.content.res.Configuration
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.screens.NoAccountMessageScreen
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.composeui.utils.WindowSize
import com.norledex.tools.basic.CurrencyUtils
import message.ErrorMessage
import message.resolve
import problem.ProblemCodes
import toast.ToastHelper
import ui.PayeeUiState

/**
 * Private setup composable of the pay-a-bill screens that shows the form for the
 * current window size, the error dialogs, the payee toasts and the confirmation section.
 */
@Composable
private fun PayABillScreensSetupContent(
    payeeListUiState: PayeeUiState,
    editPayeeUiState: PayeeUiState,
    billPaymentUiState: BillPaymentUiState,
    windowSize: WindowSize,
    navController: NavController,
    launchAccounts: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    updateSinglePayment: (Payment) -> Unit,
    addBillPaymentRow: () -> Unit,
    updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    onVerifyPayments: (Boolean) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    onDismissConfirmation: () -> Unit,
    onNewBillPaymentAction: () -> Unit,
    backPressed: () -> Unit,
    onDismissErrorDialog: () -> Unit,
    onDismissEditErrorDialog: () -> Unit,
    onPayeeStatusConsumed: () -> Unit,
    isCIBC: Boolean,
    isMultipleBillPayment: Boolean,
    hasAutoPay: Boolean,
    isFromTransactions: Boolean,
    viewModel: BillPaymentViewModel,
) {
    // The context is captured once here and reused for the payee toasts and for resolving the
    // saved-payee message.
    val context = LocalContext.current
    // Only the orientation is read from this, and only on medium and expanded windows.
    val configuration = LocalConfiguration.current
    // Manage tablet tab selection state
    var tabletTabIndex by rememberSaveable { mutableStateOf(0) }

    // Nothing is drawn until the payee list is Loaded and the edit state is Edit. The tab index
    // above is remembered before these returns, so it is requested on every pass and keeps its
    // saved value through loading states and rotation.
    if (payeeListUiState !is PayeeUiState.Loaded || editPayeeUiState !is PayeeUiState.Edit) return
    // After these checks, smart casts let the rest read the BillPayment and Edit fields directly.
    if (billPaymentUiState !is BillPaymentUiState.BillPayment) return

    // An invalid payment replaces the whole screen. The dialogs, toasts and confirmation below sit
    // inside the else branch, so none of them appear in this case.
    if (billPaymentUiState.invalidBillPayment) {
        NoAccountMessageScreen(
            windowSize = windowSize
        )
    } else {
        // Any window size other than Medium or Expanded takes the phone path.
        if (windowSize != WindowSize.Expanded && windowSize != WindowSize.Medium) {
            // On phones the form is shown only while no confirmed list exists. Once one arrives,
            // the form is dropped and the inline confirmation near the end takes its place.
            if (billPaymentUiState.confirmedPaymentList == null) {
                PayASingleBillPhoneScreen(
                    navController = navController,
                    launchNeedMoreInfo = { launchNeedMoreInfo() },
                    billPaymentList = billPaymentUiState,
                    singlePayment = billPaymentUiState.singlePayment,
                    updateSinglePayment = updateSinglePayment,
                    accountsList = billPaymentUiState.accounts,
                    payeeList = billPaymentUiState.payees,
                    backPressed = { backPressed() },
                    onVerifyPayment = onVerifyPayments,
                    isCIBC = isCIBC,
                    onInvalidErrorDialogDismiss = onDismissVerification,
                    onNetworkErrorDialogDismiss = onConfirmPayment,
                    viewModel = viewModel
                )
            }
        } else {
            // Portrait uses the tablet layout, and every other orientation value, landscape
            // included, uses the landscape layout. Both receive the same arguments and the same
            // tab index, and both write it back through onTabMenuSelected, so the selected tab
            // carries over on rotation. Unlike the phone path, these forms stay composed while the
            // confirmation dialog is open.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                PayABillFormTabletScreen(
                    selectedTabMenuItem = tabletTabIndex,
                    billPaymentUiState = billPaymentUiState,
                    viewModel = viewModel,
                    payeeUiState = payeeListUiState,
                    launchNeedMoreInfo = { launchNeedMoreInfo() },
                    addBillPaymentRow = addBillPaymentRow,
                    onInvalidErrorDialogDismiss = onDismissVerification,
                    onNetworkErrorDialogDismiss = onConfirmPayment,
                    onUpdateTabletLayout = onDismissConfirmation,
                    updateSinglePayment = updateSinglePayment,
                    updateMultiplePayment = updateMultipleBillPayment,
                    deleteMultiplePayment = deleteMultipleBillPayment,
                    verifyPayment = onVerifyPayments,
                    onTabMenuSelected = { tabletTabIndex = it },
                    isCIBC = isCIBC,
                    hasAutoPay = hasAutoPay
                )
            } else {
                PayABillFormLandscapeScreen(
                    selectedTabMenuItem = tabletTabIndex,
                    billPaymentUiState = billPaymentUiState,
                    viewModel = viewModel,
                    payeeUiState = payeeListUiState,
                    launchNeedMoreInfo = { launchNeedMoreInfo() },
                    addBillPaymentRow = addBillPaymentRow,
                    onInvalidErrorDialogDismiss = onDismissVerification,
                    onNetworkErrorDialogDismiss = onConfirmPayment,
                    onUpdateTabletLayout = onDismissConfirmation,
                    updateSinglePayment = updateSinglePayment,
                    updateMultiplePayment = updateMultipleBillPayment,
                    deleteMultiplePayment = deleteMultipleBillPayment,
                    verifyPayment = onVerifyPayments,
                    onTabMenuSelected = { tabletTabIndex = it },
                    isCIBC = isCIBC,
                    hasAutoPay = hasAutoPay
                )
            }
        }

        // The problem dialog appears only when displayProblems is set and the problem text differs
        // from what ProblemCodes returns for code 0011. A problem equal to that lookup gets no
        // dialog here.
        if (billPaymentUiState.displayProblems &&
            billPaymentUiState.problems != ProblemCodes.instance.lookup("0011")
        ) {
            // The retry button and a dismissal outside the dialog both call onDismissErrorDialog.
            // Nothing here retries the payment itself.
            AlertDialog(
                onDismissRequest = onDismissErrorDialog,
                buttons = {
                    TextButton(
                        onClick = onDismissErrorDialog
                    ) {
                        Text(
                            text = stringResource(id = R.string.billpayment_text_button_retry),
                            style = MaterialTheme.typography.subtitle1,
                            textAlign = TextAlign.Center
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(1f),
                text = {
                    Text(
                        text = billPaymentUiState.problems.orEmpty(),
                        style = MaterialTheme.typography.subtitle1,
                        textAlign = TextAlign.Center
                    )
                },
                shape = RectangleShape
            )
        }

        // The edit state is copied to a local value, and the dialog and both payee toasts below
        // read from it.
        val editPayeeUiStateValue = editPayeeUiState
        // Edit payee ui state calls
        if (editPayeeUiStateValue.hasError) {
            // Edits have errors
            if (editPayeeUiStateValue.errorCode != "0077") {
                // Edit errors with code 0077 get no dialog. Any other error code shows the edit
                // error message, resolved against the current context, inside the timeout message
                // string.
                AlertDialog(
                    onDismissRequest = onDismissEditErrorDialog,
                    buttons = {
                        TextButton(
                            onClick = onDismissEditErrorDialog
                        ) {
                            Text(
                                text = stringResource(id = R.string.billpayment_text_button_retry),
                                style = MaterialTheme.typography.subtitle1,
                                textAlign = TextAlign.Center
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth(1f),
                    text = {
                        Text(
                            text = stringResource(
                                id = R.string.billpayment_text_popup_timeout_message_error,
                                editPayeeUiStateValue.errorMessage.resolve(LocalContext.current)
                            ),
                            style = MaterialTheme.typography.subtitle1,
                            textAlign = TextAlign.Center
                        )
                    },
                    shape = RectangleShape
                )
            }
        }

        // The toast is raised directly during composition whenever isDeleted is true.
        // onPayeeStatusConsumed is called right after, on the same pass, and is the step that
        // reports the status back to the caller.
        if (editPayeeUiStateValue.isDeleted) {
            Toast.makeText(context, R.string.bill_payment_edit_payee_toast_confirmation_delete, Toast.LENGTH_SHORT)
                .show()
            onPayeeStatusConsumed()
        }
        if (editPayeeUiStateValue.isSaved) {
            // A nickname that is non-null and non-empty is formatted into the update message. A
            // null payee, a null nickname or an empty nickname all fall to the message without a
            // nickname. Either message is resolved to text before the toast is built.
            val text = if (editPayeeUiStateValue.payee?.nickname?.isNotEmpty() == true) {
                ErrorMessage.format(
                    R.string.bill_payment_edit_payee_toast_confirmation_update, editPayeeUiStateValue.payee?.nickname
                )
            } else {
                ErrorMessage(
                    R.string.billpayment_edit_payee_toast_confirmation_update_without_nickname
                )
            }.resolve(context)

            ToastHelper.makeToast(0, context, text).show()

            // This runs on the same pass as the toast, just as it does after the delete toast
            // above.
            onPayeeStatusConsumed()
        }

        // The list is read once into a local value so the null check below can smart-cast it for
        // indexing and formatting.
        val confirmedPaymentList = billPaymentUiState.confirmedPaymentList
        // Medium, Expanded Device ConfirmationView
        if (confirmedPaymentList != null && (windowSize == WindowSize.Medium || windowSize == WindowSize.Expanded)) {
            // Turn on debug inspector info while the confirmation is shown
            isDebugInspectorInfoEnabled = true
            // Dismissing this dialog calls onDismissConfirmation, the same callback the
            // larger-window forms receive as onUpdateTabletLayout.
            Dialog(
                onDismissRequest = onDismissConfirmation
            ) {
                // isMultipleBillPayment, not the size of the confirmed list, decides which
                // confirmation is shown.
                if (isMultipleBillPayment) {
                    // The total comes from the list's formatTotalAmount, passes through
                    // formatAmount and then formatCurrency, and is appended after the localized
                    // label, so the label text always comes first.
                    val totalAmount = CurrencyUtils.formatAmount(confirmedPaymentList.formatTotalAmount())
                    val formatTotalAmount = stringResource(id = R.string.bill_payment_multiple_text_total_amount) +
                        CurrencyUtils.formatCurrency(totalAmount)
                    MultiplePaymentConfirmation(
                        totalAmount = formatTotalAmount,
                        billPaymentUiState = billPaymentUiState,
                        onNewBillPaymentAction = onNewBillPaymentAction,
                        isCIBC = isCIBC,
                        launchAccounts = launchAccounts
                    )
                } else {
                    // The single confirmation gets onNewBillPaymentAction, as does the multiple
                    // confirmation above for the same parameter.
                    SinglePaymentConfirmation(
                        billPaymentUiState = billPaymentUiState,
                        editAction = launchAccounts,
                        onNewBillPaymentAction = onNewBillPaymentAction,
                        isCIBC = isCIBC,
                        isFromTransactions = isFromTransactions
                    )
                }
            }
        } else { //The screen is on Phone
            // This branch is reached on phones, and also on larger windows when there is no
            // confirmation. The null check keeps the latter case from showing anything.
            if (confirmedPaymentList != null) {
                // Turn on debug inspector info while the confirmation is shown
                isDebugInspectorInfoEnabled = true
                // Only the first confirmed payment is shown inline. Its account and payee are
                // matched by id and stay null when no entry matches.
                val payment = confirmedPaymentList[0]
                val account = billPaymentUiState.accounts.firstOrNull { it.id == confirmedPaymentList[0].accountId }
                val payee = billPaymentUiState.payees.firstOrNull { it.id == confirmedPaymentList[0].payeeId }
                // Unlike the dialog confirmations, this one also receives offerToShow. Its edit
                // action wraps launchAccounts in a lambda instead of passing the reference.
                PayABillConfirmation(
                    payment = payment,
                    account = account,
                    payee = payee,
                    offerToShow = billPaymentUiState.offerToShow,
                    editAction = { launchAccounts() },
                    onNewBillPaymentAction = onNewBillPaymentAction,
                    isCIBC = isCIBC,
                    isFromTransactions = isFromTransactions
                )
            }
        }
    }
}
