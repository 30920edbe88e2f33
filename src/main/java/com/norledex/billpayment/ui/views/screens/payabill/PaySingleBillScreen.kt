/*
 * Renders the single bill payment form in two layouts: a portrait one with the account and payee
 * lists above the details and a wide one with all three side by side. Each screen gets a
 * BillPaymentUiState.BillPayment snapshot from its caller and also collects the view model's
 * billPaymentUiState flow, reading live flags such as displayProblems from it at click time.
 * Payment edits go out through the update callback, while the amount goes straight to the view
 * model. A local isDialogShown flag and the state's displayProblems flag must both be true for the
 * problems dialog to show. A verification alert appears when displayValidation is set.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.components.PayABillDetailsPortraitView
import com.norledex.billpayment.ui.views.components.TabletSinglePaymentVerificationAlert
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.ebanking.models.Account
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.resources.getString

/**
 * Portrait layout. The top Row and the lower details Column each take weight 1f, so they split the
 * screen height between them. Both casts of processPaymentUiState.value to
 * BillPaymentUiState.BillPayment throw if the flow holds any other subtype, so this screen assumes
 * the view model stays in the BillPayment state while it is shown.
 */
@Composable
fun PaySingleBillPortraitScreen(
    uiState: BillPaymentUiState.BillPayment,
    updateSinglePayment: (Payment) -> Unit,
    payees: List<Payee>,
    isEnabled: Boolean,
    onAddPayeeClicked: () -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    nextAction: (Boolean) -> Unit,
    onClear: () -> Unit,
    viewModel: BillPaymentViewModel,
    linkToPay: (String) -> Unit
) {
    // Local to this composition and kept across recompositions by remember. It is set by the Next
    // button and cleared by dismissing the dialog or by picking a payee while problems are shown.
    val isDialogShown: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Sits directly in the composable body, so it runs on every recomposition, not just once when
    // the screen opens.
    viewModel.checkWarmCardStatus()
    // A live view of the view model's flow, separate from the uiState parameter. The callbacks
    // below read it when they fire, so they see the latest flags, not the values captured at
    // composition time.
    val processPaymentUiState: State<BillPaymentUiState> = viewModel.billPaymentUiState.collectAsState()

    Column {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef10,
                )
                .weight(1f)
        ) {
            // Consumes a pre-selected account once. The account is written into the payment and
            // then cleared in the view model, so later recompositions no longer see it. For
            // example, with pre-selected account "A", this pass sets fromAccountId to "A" and
            // clears it. The next pass then finds "A" again through fromAccountId.
            uiState.preSelectedFromAccount?.let {
                // Apply the pre-selected account to the payment
                updateSinglePayment(uiState.singlePayment.copy(fromAccountId = uiState.preSelectedFromAccount.id))
                // Clear the pre-selected account
                viewModel.updatePreselectedFromAccount(null)
            }

            val fromAccounts: List<Account> = uiState.accounts
            // The pre-selected account wins during the pass that applies it, because this uiState
            // still carries it. After that, the selection comes from matching fromAccountId. If no
            // id matches, it is null and no account shows as selected.
            val fromAccount: Account? =
                uiState.preSelectedFromAccount ?: fromAccounts.firstOrNull { it.id == uiState.singlePayment.fromAccountId }

            AccountList(
                accounts = fromAccounts,
                selectedAccount = fromAccount,
                onSelect = { account ->
                    updateSinglePayment(uiState.singlePayment.copy(fromAccountId = account.id))
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
            )

            // Null when payeeId matches no payee in the list, which leaves the list without a
            // selected payee.
            val payee = payees.firstOrNull { it.id == uiState.singlePayment.payeeId }

            PayeeList(
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
                payees = payees,
                billPaymentSelectedPayee = payee,
                onSelect = { selectedPayee ->
                    updateSinglePayment(uiState.singlePayment.copy(payeeId = selectedPayee.id))
                    if ((processPaymentUiState.value as BillPaymentUiState.BillPayment).displayProblems) {
                        // Picking a payee while problems are flagged hides the dialog locally, but
                        // the view model's displayProblems flag stays as it is. The dialog returns
                        // only when Next sets isDialogShown again.
                        isDialogShown.value = false
                    }
                },
                onAddNewPayeeClicked = {
                    val currentState = processPaymentUiState.value as BillPaymentUiState.BillPayment
                    updateSinglePayment(uiState.singlePayment.copy(payeeId = currentState.singlePayment.payeeId))
                },
                onAddPayeeClicked = onAddPayeeClicked,
                isMoreInfoNeeded = isEnabled,
                billPaymentViewModel = viewModel,
                onManagePayeeClicked = linkToPay,
            )
        }
        // SpaceBetween pushes the button Box to the bottom of this half, with the title and
        // scrolling details at the top.
        Column(modifier = Modifier
            .weight(1f)
            .padding(MaterialTheme.spacing.generic.sizeRef10),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Text(
                    text = stringResource(id = com.norledex.billpayment.R.string.bill_payment_subtitle_pay_a_bill_details),
                    modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef10),
                    color = secureSysLightColorSurfaceTextSecondary
                )
                Divider(
                    modifier = Modifier
                        .height(MaterialTheme.spacing.generic.sizeRef4)
                )
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // In this layout the amount and the other fields sit in one view, with
                    // isEnabled passed as keepCase. The amount change handler turns the value into
                    // a string, passes it through CurrencyUtils.cleanseAmountString and stores it
                    // with viewModel.setAmount, not through updateSinglePayment.
                    PayABillDetailsPortraitView(
                        singlePayment = uiState.singlePayment,
                        updateSinglePayment = updateSinglePayment,
                        keepCase = isEnabled,
                        amount = uiState.singlePayment.amount,
                        onAmountChange = { viewModel.setAmount(CurrencyUtils.cleanseAmountString(it.toString())) },
                    )
                }
            }
            Box(
                modifier = Modifier
                    .background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef10)
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10),
                    horizontalArrangement = Arrangement.End
                ) {
                    CustomSecondaryButton(
                        title = stringResource(id = R.string.label_clear),
                        onClick = onClear,
                        fraction = 0.5f
                    )
                    Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10))
                    // The dialog flag is set before nextAction runs, and nextAction receives
                    // displayProblems as it stood at the click. If the view model then flags
                    // problems, the dialog condition below becomes true without another click.
                    CustomPrimaryButton(
                        title = stringResource(id = R.string.label_next),
                        onClick = {
                            isDialogShown.value = true
                            nextAction((processPaymentUiState.value as BillPaymentUiState.BillPayment).displayProblems)
                        },
                        fraction = 1.0f
                    )
                }
            }
        }

        // Both conditions are required. displayProblems alone, for example when it is left set
        // after a payee change, does not reopen the dialog.
        if ((processPaymentUiState.value as BillPaymentUiState.BillPayment).displayProblems && isDialogShown.value) {
            // Dismissing the dialog clears the flag in the view model and the local flag together.
            // The button content gets the same viewModel and isDialogShown, so it can change both
            // as well.
            AlertDialog(
                onDismissRequest = {
                    viewModel.dismissErrorDialog()
                    isDialogShown.value = false
                },
                buttons = {
                    PaySingleBillButtonContent(
                        viewModel,
                        isDialogShown
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                text = {
                    PaySingleBillProblemsContent(processPaymentUiState) },
                shape = RectangleShape
            )
        }

        // This reads the uiState parameter, not the collected flow, so the alert follows whatever
        // snapshot the caller passes in.
        if (uiState.displayValidation) {
            // Fires the verification analytics event, step 3 of pay_bill, once.
            // setAnalyticsSent(true) flips formVerificationAnalyticsSent, so recompositions while
            // the alert stays up skip this block.
            if (!uiState.formVerificationAnalyticsSent){
                LocalBillPaymentsAnalytics.current.trackBillPaymentNewPaymentStateData(
                    name = "verification",
                    stepNumber = 3,
                    eventName = "pay_bill"
                )
                viewModel.setAnalyticsSent(true)
            }

            // When verifiedPaymentMessage is null, the alert shows an empty message. Otherwise the
            // message is resolved with getString against the current context. Yes confirms the
            // payment; No and outside dismissal both call onDismissVerification.
            TabletSinglePaymentVerificationAlert(
                onDismissRequest = onDismissVerification,
                verificationMessage = uiState.verifiedPaymentMessage?.let { getString(it, LocalContext.current) } ?: "",
                onNoClick = onDismissVerification,
                onYesClick = onConfirmPayment
            )
        }
    }
}

/**
 * Wide layout. One Row holds three columns: accounts, payees and details with the buttons, each
 * weighted 1f, so each gets a third of the width. It takes its account list as a parameter, not
 * from uiState.accounts. Payee selection here leaves isDialogShown alone. The collected state is
 * cast the same way as in the portrait screen and has the same BillPayment precondition.
 */
@Composable
fun PaySingleBillScreen(
    uiState: BillPaymentUiState.BillPayment,
    updateSingleBillPayment: (Payment) -> Unit,
    accounts: List<Account>,
    payees: List<com.norledex.billpayment.data.model.Payee>,
    isEnabled: Boolean,
    onAddPayeeClicked: () -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    nextAction: (Boolean) -> Unit,
    onClear: () -> Unit,
    viewModel: BillPaymentViewModel,
    linkToPay: (String) -> Unit
) {

    val isDialogShown: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Like the portrait screen, this runs on every recomposition. It is also called again from the
    // add payee handler below.
    viewModel.checkWarmCardStatus()
    val processPaymentUiState: State<BillPaymentUiState> = viewModel.billPaymentUiState.collectAsState()

    Column {
        Row(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef10
            )
        ) {
            // Same one-time use of the pre-selected account as in the portrait screen: write it
            // into the payment, then clear it in the view model.
            uiState.preSelectedFromAccount?.let {
                // Apply the pre-selected account to the payment
                updateSingleBillPayment(uiState.singlePayment.copy(fromAccountId = uiState.preSelectedFromAccount.id))
                // Clear the pre-selected account
                viewModel.updatePreselectedFromAccount(null)
            }

            val fromAccount = uiState.preSelectedFromAccount ?:
            accounts.firstOrNull { it.id == uiState.singlePayment.fromAccountId }

            AccountList(
                accounts = accounts,
                selectedAccount = fromAccount,
                onSelect = { account ->
                    updateSingleBillPayment(uiState.singlePayment.copy(fromAccountId = account.id))
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
            )

            val payee = payees.firstOrNull { it.id == uiState.singlePayment.payeeId }

            // Unlike the portrait screen, adding a payee is gated here. With isEnabled set, it
            // calls onAddPayeeClicked; without it, it only calls checkWarmCardStatus again. The
            // add-new handler copies the payee id from the latest collected state onto the payment
            // held in the uiState parameter.
            PayeeList(
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
                payees = payees,
                billPaymentSelectedPayee = payee,
                onSelect = { selectedPayee ->
                    updateSingleBillPayment(uiState.singlePayment.copy(payeeId = selectedPayee.id))
                },
                onAddNewPayeeClicked = {
                    val currentState = processPaymentUiState.value as BillPaymentUiState.BillPayment
                    updateSingleBillPayment(uiState.singlePayment.copy(payeeId = currentState.singlePayment.payeeId))
                },
                onAddPayeeClicked = {
                    if (isEnabled) onAddPayeeClicked() else viewModel.checkWarmCardStatus()
                },
                isMoreInfoNeeded = isEnabled,
                billPaymentViewModel = viewModel,
                onManagePayeeClicked = linkToPay,
            )

            // Third column: the details title, a divider, then the scrolling amount and details
            // with the buttons below them.
            Column(modifier = Modifier
                .weight(1f)
                .padding(MaterialTheme.spacing.generic.sizeRef10)) {
                Text(
                    text = stringResource(id = com.norledex.billpayment.R.string.subtitle_pay_a_bill_details),
                    modifier = Modifier.padding(
                        top = MaterialTheme.spacing.generic.sizeRef10,
                        bottom = MaterialTheme.spacing.generic.sizeRef10
                    ),
                    color = secureSysLightColorSurfaceTextSecondary
                )
                Divider(
                    modifier = Modifier
                        .height(MaterialTheme.spacing.generic.sizeRef4)
                )
                Column {
                    // weight(1f) gives the scrolling fields only the height left after the button
                    // Box is measured, so the Clear and Next buttons stay visible however long the
                    // form gets.
                    Column(modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f)
                    ) {
                        // The amount editor is always enabled here. Its changes follow the same
                        // cleanse-then-setAmount path as in the portrait screen, while the other
                        // fields go through updateSingleBillPayment.
                        BillPaymentAmount(
                            amount = uiState.singlePayment.amount,
                            onAmountChange = { viewModel.setAmount(CurrencyUtils.cleanseAmountString(it.toString())) },
                            enabled = true
                        )

                        Divider()
                        PayABillDetails(
                            singlePayment = uiState.singlePayment,
                            updateSinglePayment = updateSingleBillPayment
                        )
                    }
                    Box(modifier = Modifier.background(Color.Transparent)) {
                        Row(
                            modifier = Modifier
                                .padding(vertical = MaterialTheme.spacing.generic.sizeRef10)
                                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10)
                        ) {
                            CustomSecondaryButton(
                                title = stringResource(id = R.string.label_clear),
                                onClick = onClear,
                                fraction = 0.5f
                            )
                            Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10))
                            // As in portrait, the local flag is set first and nextAction gets the
                            // displayProblems value read at the moment of the click.
                            CustomPrimaryButton(
                                title = stringResource(id = R.string.label_next),
                                onClick = {
                                    isDialogShown.value = true
                                    nextAction((processPaymentUiState.value as BillPaymentUiState.BillPayment).displayProblems)
                                },
                                fraction = 1.0f
                            )
                        }
                    }
                }
            }
        }

        // The same two-flag condition and dialog wiring as in the portrait screen, so dismissing
        // resets both the view model flag and the local flag.
        if ((processPaymentUiState.value as BillPaymentUiState.BillPayment).displayProblems && isDialogShown.value) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.dismissErrorDialog()
                    isDialogShown.value = false
                },
                buttons = {
                    PaySingleBillButtonContent(
                        viewModel,
                        isDialogShown
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                text = {
                    PaySingleBillProblemsContent(processPaymentUiState)
                },
                shape = RectangleShape
            )
        }

        // One-time verification analytics and the confirmation alert, driven by this screen's
        // uiState snapshot in the same way as the portrait screen.
        if (uiState.displayValidation) {
            if (!uiState.formVerificationAnalyticsSent){
                LocalBillPaymentsAnalytics.current.trackBillPaymentNewPaymentStateData(
                    name = "verification",
                    stepNumber = 3,
                    eventName = "pay_bill"
                )
                viewModel.setAnalyticsSent(true)
            }

            TabletSinglePaymentVerificationAlert(
                onDismissRequest = onDismissVerification,
                verificationMessage = uiState.verifiedPaymentMessage?.let { getString(it, LocalContext.current) } ?: "",
                onNoClick = onDismissVerification,
                onYesClick = onConfirmPayment
            )
        }
    }
}
