/*
 * Renders the body of the pay-a-bill screen from three UI state snapshots, choosing among a
 * no-account message, tablet portrait and landscape forms, and a phone form by window size and
 * orientation. Nothing is drawn unless the payee list, the edit-payee state and the bill payment
 * state are all in their loaded forms; when they are, problem dialogs, payee toasts and
 * confirmation views are layered over the chosen form. User actions never change screen state
 * here: they go straight to the constructor's callbacks, and the only local state is the selected
 * tab index. The class is itself a function of padding, composer and flags, and invoke bridges
 * that call into the composable Content.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import android.content.res.Configuration
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.views.screens.NoAccountMessageScreen
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.Account
import com.norledex.framework.tools.BurntToast
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * A function object, not a composable function, so the states and callbacks are fixed when it is
 * built and new state needs a new instance. Most callbacks are handed to the child screens under
 * different parameter names, and the same callback can reach different roles on different screens,
 * so trace a callback by the argument it is bound to, not by its name here.
 */
internal class PayABillScaffoldContent(
    private val billPaymentState: BillPaymentUiState,
    private val payeeListState: ManagePayeesUiState,
    private val editPayeeState: ManagePayeesUiState,
    private val windowSize: WindowSize,
    private val onBack: () -> Unit,
    private val onPayeeSelected: (Payment) -> Unit,
    private val onPayeeListRetry: () -> Unit,
    private val onPayeeEdit: () -> Unit,
    private val onAccountSelected: (Pair<Int?, Payment>) -> Unit,
    private val onPaymentSubmit: (Pair<Int?, Payment>) -> Unit,
    private val onPaymentChanged: (Boolean) -> Unit,
    private val onPaymentCancel: () -> Unit,
    private val onPaymentReview: () -> Unit,
    private val isFormEnabled: Boolean,
    private val onDateClick: () -> Unit,
    private val isTabletLayout: Boolean,
    private val viewModel: BillPaymentViewModel,
    private val onFormChanged: (String) -> Unit,
    private val navController: NavHostController,
    private val onPhoneDone: () -> Unit,
    private val screenTitle: String,
    private val onProblemDismiss: () -> Unit,
    private val onEditProblemDismiss: () -> Unit,
    private val onPayeeUpdated: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onConfirmationDone: () -> Unit,
    private val isFuturePayment: Boolean,
) : (PaddingValues, Composer, Int) -> Unit {

    // PayABillScaffold hands this object to the Scaffold as its content lambda, which
    // calls it with the padding, the composer and the changed flags.
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Wrapping Content in a composable lambda gives a value that can be called with the
        // composer passed in, so the composable body runs inside the caller's composition.
        val content: @Composable () -> Unit = { Content(paddingValues) }
        // At runtime a parameterless composable lambda takes the composer and a changed-flags int,
        // so this cast lets the non-composable invoke call it directly.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * All branches below read the constructor's state snapshots, and the tablet branch also reads
     * the saved tab index. Every dialog, toast and confirmation sits inside the valid-payment
     * branch, so none of them appear while the no-account message is shown.
     */
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Read here so the tablet branch can choose its layout from the current orientation.
        val configuration = LocalConfiguration.current
        // Needed outside composables for Toast and for resolving string resources into the update
        // message.
        val context = LocalContext.current

        // rememberSaveable keeps the selected tab across recreation, such as a rotation. Both
        // tablet layouts read and write this value through tabletTabIndex, so switching between
        // portrait and landscape keeps the same tab.
        var tabIndex by rememberSaveable { mutableStateOf(0) }
        // Tab index 1 is the multiple bills form
        val isMultipleBillsTab = tabIndex == 1

        // LoadingScreen receives the loading flag of the bill payment state together with all of
        // the content below.
        LoadingScreen(billPaymentState.loading) {
            // A when with a single branch: if any of the three states is not its loaded subtype,
            // this block draws nothing. The checks also smart-cast the states, which gives access
            // to the BillPayment and EditPayee fields used below.
            when {
                payeeListState is ManagePayeesUiState.FetchPayeeListUiLoaded
                        && editPayeeState is ManagePayeesUiState.EditPayeeUiLoaded
                        && billPaymentState is BillPaymentUiState.BillPayment -> {

                    // An invalid bill payment replaces the whole form area with the no-account
                    // message and skips every dialog and confirmation below.
                    if (billPaymentState.invalidBillPayment) {
                        NoAccountMessageScreen(windowSize)
                    } else {
                        // Expanded and Medium count as tablet, and every other WindowSize takes
                        // the phone branch.
                        when (windowSize) {
                            // Tablet: pay a bill form in portrait or landscape layout
                            WindowSize.Expanded, WindowSize.Medium -> {
                                // Only an explicit portrait orientation selects the portrait form,
                                // so any other orientation value falls through to the landscape
                                // form.
                                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    // The portrait and landscape forms receive the same callbacks
                                    // and flags, bound to parameters with different names in each.
                                    PayABillFormTabletPortraitScreen(
                                        launchNeedMoreInfo = { onBack() },
                                        uiState = billPaymentState,
                                        payeeListState = payeeListState,
                                        updateSinglePayment = onPayeeSelected,
                                        addBillPaymentRow = onPayeeListRetry,
                                        onAddPayeeClicked = onPayeeEdit,
                                        updateBillPayment = onAccountSelected,
                                        deleteBillPayment = onPaymentSubmit,
                                        nextAction = onPaymentChanged,
                                        onDismissVerification = onPaymentCancel,
                                        onConfirmPayment = onPaymentReview,
                                        isMultiPay = isFormEnabled,
                                        onClear = onDateClick,
                                        tabletTabIndex = { tabIndex = it },
                                        tabIndex = tabIndex,
                                        isAutoPay = isTabletLayout,
                                        viewModel = viewModel,
                                        linkToPay = onFormChanged
                                    )
                                } else {
                                    // The landscape form gets the same callbacks as the portrait
                                    // one, but the tab index arrives as selectedTabIndex, and the
                                    // flags are bound to isMoreInfoNeeded and isAutoPayBillApiOn.
                                    PayABillFormLandscapeScreen(
                                        uiState = billPaymentState,
                                        payeeListState = payeeListState,
                                        updateSingleBillPayment = onPayeeSelected,
                                        launchNeedMoreInfo = { onBack() },
                                        addBillPaymentRow = onPayeeListRetry,
                                        onAddPayeeClicked = onPayeeEdit,
                                        updateMultipleBillPayment = onAccountSelected,
                                        deleteMultipleBillPayment = onPaymentSubmit,
                                        nextAction = onPaymentChanged,
                                        onDismissVerification = onPaymentCancel,
                                        onConfirmPayment = onPaymentReview,
                                        isMoreInfoNeeded = isFormEnabled,
                                        onClear = onDateClick,
                                        tabletTabIndex = { tabIndex = it },
                                        selectedTabIndex = tabIndex,
                                        isAutoPayBillApiOn = isTabletLayout,
                                        viewModel = viewModel,
                                        linkToPay = onFormChanged
                                    )
                                }
                            }

                            // Phone: full screen pay a bill form
                            else -> {
                                // The phone form shows only until a payment is confirmed. After
                                // that, the phone confirmation screen below takes over once
                                // fetchTransactionComplete is also true, and until then the phone
                                // shows no form.
                                if (billPaymentState.confirmedPaymentList == null) {
                                    // Unlike the tablet forms, the phone screen takes the single
                                    // payment, accounts and payees directly, plus the nav
                                    // controller. Its back press calls onPhoneDone, while its
                                    // need-more-info action calls onBack.
                                    PayASingleBillPhoneScreen(
                                        navController = navController,
                                        launchNeedMoreInfo = { onBack() },
                                        uiState = billPaymentState,
                                        singlePayment = billPaymentState.singlePayment,
                                        updateSinglePayment = onPayeeSelected,
                                        accounts = billPaymentState.accounts,
                                        payees = billPaymentState.payees,
                                        backPressed = { onPhoneDone() },
                                        nextAction = onPaymentChanged,
                                        isCoreBanking = isFormEnabled,
                                        onDismissVerification = onPaymentCancel,
                                        onConfirmPayment = onPaymentReview,
                                        viewModel = viewModel,
                                        bottomHelpText = screenTitle
                                    )
                                }
                            }
                        }

                        // The bill payment problems dialog needs displayProblems, and problems
                        // must differ from the formatted API error for code "0011". Dismissing the
                        // dialog and pressing its button both call onProblemDismiss.
                        if (billPaymentState.displayProblems &&
                            billPaymentState.problems != ErrorManager.getInstance().getFormattedApiError("0011")) {
                            AlertDialog(
                                onDismissRequest = onProblemDismiss,
                                buttons = { PayABillPrimaryButtonRow(onClick = onProblemDismiss) },
                                modifier = Modifier.fillMaxWidth(),
                                text = { PayABillProblemsText(billPaymentState = billPaymentState) },
                                shape = RectangleShape
                            )
                        }

                        // The edit-payee problems dialog is skipped when the error code is "0077".
                        // Its dismiss and its button both call onEditProblemDismiss.
                        if (editPayeeState.displayProblems
                            && editPayeeState.errorCode != "0077"
                        ) {
                            AlertDialog(
                                onDismissRequest = onEditProblemDismiss,
                                buttons = { PayABillSecondaryButtonRow(onClick = onEditProblemDismiss) },
                                modifier = Modifier.fillMaxWidth(),
                                text = { EditPayeeProblemsContent(editPayeeState)() },
                                shape = RectangleShape
                            )
                        }

                        // Deleted and updated payees are checked separately, so if both flags are
                        // set, both toasts show in one composition and onPayeeUpdated is called
                        // twice.
                        if (editPayeeState.payeeDeleted) {
                            Toast.makeText(
                                context,
                                R.string.bill_payment_edit_payee_toast_confirmation_delete,
                                Toast.LENGTH_SHORT
                            ).show()
                            onPayeeUpdated()
                        }

                        if (editPayeeState.payeeUpdated) {
                            // A null payee or an empty nickname takes the generic message. The !!
                            // only runs after this check has found a non-empty nickname.
                            val message = if (editPayeeState.payee?.nickname?.isNotEmpty() == true) {
                                getString(StringResource(
                                    R.string.bill_payment_edit_payee_toast_confirmation_update,
                                    editPayeeState.payee!!.nickname
                                ), context)
                            } else {
                                getString(StringResource(
                                    R.string.billpayment_edit_payee_toast_confirmation_update_without_nickname
                                ), context)
                            }

                            // A payee update uses BurntToast, while a payee deletion uses the
                            // platform Toast.
                            BurntToast.makeText(
                                context,
                                message,
                                Toast.LENGTH_SHORT,
                            ).show()

                            onPayeeUpdated()
                        }

                        // The tablet confirmation is chosen first, as soon as a confirmed list
                        // exists. It does not wait for fetchTransactionComplete, unlike the phone
                        // branch below.
                        if (billPaymentState.confirmedPaymentList != null
                            && (windowSize == WindowSize.Expanded || windowSize == WindowSize.Medium)
                        ) {
                            // resetTransactionsCache is called on every composition that reaches
                            // this branch, before either dialog is built.
                            resetTransactionsCache()

                            // The selected tab picks the dialog: the multiple-bills tab shows a
                            // total for all payments, and any other tab shows the single-bill
                            // confirmation.
                            if (isMultipleBillsTab) {
                                // The total from getTotalAmount is cleansed, then formatted as CAD
                                // with two decimals.
                                val amount = CurrencyUtils.cleanseAmountString(
                                    getTotalAmount(billPaymentState.confirmedPaymentList)
                                )
                                // No separator is added between the label and the formatted
                                // amount, so any spacing must come from the string resource.
                                val stringRes = stringResource(R.string.bill_payment_multiple_text_total_amount)
                                val content = stringRes + CurrencyUtils.formatCurrency(amount, "CAD", 2)

                                // Dismissing the dialog and the pane's primary action both call
                                // onDateClick, and the secondary action calls onConfirm. The pane
                                // object is built and then invoked at once, the same
                                // function-object pattern this class uses.
                                Dialog(
                                    onDismissRequest = onDateClick,
                                    content = {
                                        PayABillConfirmationPaneContent(
                                            contentDescription = content,
                                            uiState = billPaymentState,
                                            onPrimaryAction = onDateClick,
                                            isSummaryExpanded = isFormEnabled,
                                            onSecondaryAction = onConfirm
                                        )()
                                    }
                                )
                            } else {
                                // Dismissing outside the dialog calls onDateClick, while the
                                // content's own onDismiss calls onConfirm and its onContinue calls
                                // onConfirmationDone.
                                Dialog(
                                    onDismissRequest = onDateClick,
                                    content = {
                                        PayASingleBillConfirmationContent(
                                            uiState = billPaymentState,
                                            navController = navController,
                                            windowSize = windowSize,
                                            onDismiss = { onConfirm() },
                                            onContinue = onConfirmationDone,
                                            isEditing = isFormEnabled,
                                            isRecurring = isFuturePayment
                                        )()
                                    }
                                )
                            }
                        } else if (billPaymentState.fetchTransactionComplete
                            && billPaymentState.confirmedPaymentList != null) {
                            // Reached only on phone sizes, because tablet sizes with a confirmed
                            // list are handled by the branch above.
                            resetTransactionsCache()

                            // Only the first confirmed payment is shown, so this branch expects
                            // the list to hold at least one entry.
                            val confirmation = billPaymentState.confirmedPaymentList[0]
                            // find returns null when no account or payee matches the confirmed
                            // ids, and that null goes straight to the confirmation screen.
                            val fromAccount = billPaymentState.accounts.find {
                                it.id == billPaymentState.confirmedPaymentList[0].fromAccountId
                            }
                            val toPayee = billPaymentState.payees.find {
                                it.id == billPaymentState.confirmedPaymentList[0].payeeId
                            }

                            // transaction is the first entry of the fetched transactions, or null
                            // when any level of that chain is null or the list is empty.
                            // Cancelling is allowed according to isFutureDatePaymentValid.
                            BillPaymentConfirmationScreen(
                                controller = navController,
                                size = windowSize,
                                fromAccount = fromAccount,
                                payee = toPayee,
                                offer = billPaymentState.offerToShow,
                                confirmedPayment = confirmation,
                                transaction = billPaymentState.billPaymentTransactions?.billPaymentTransactions?.getOrNull(0),
                                accounts = billPaymentState.accounts,
                                accountAction = { onConfirm() },
                                newBillPaymentAction = onConfirmationDone,
                                shouldShowSuccessMessage = isFormEnabled,
                                showTransactionsButton = isFuturePayment,
                                allowCancelling = billPaymentState.isFutureDatePaymentValid
                            )
                        }
                    }
                }
            }
        }
    }
}
