/*
 * Renders the single bill payment form in two layouts. The wide layout puts the from-account
 * selector, the payee selector and the details pane side by side. The portrait layout stacks the
 * two selectors above the details. Both layouts read field values from the
 * BillPaymentUiState.BillPayment passed in and send every edit back as a copy of singlePayment
 * through a Payment callback. They also collect the view model's own billPaymentUiState, which
 * decides whether Next proceeds or opens the problems dialog. When displayValidation is set, a
 * one-time analytics event is sent and a confirmation dialog hands confirm or dismiss to the
 * caller.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.components.PayABillDetailsPortraitView
import com.norledex.billpayment.ui.components.PayeeConfirmationDialog
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.ebanking.models.Account
import com.norledex.theme.LocalSpacing
import design.Palette
import message.resolveMessage

/**
 * Wide layout: one row of three equally weighted panes, with the problems dialog and confirmation
 * dialog drawn below it in the same column. Form fields come from the uiState parameter. Next
 * gating and the problems dialog come from the view model's billPaymentUiState, a separate source
 * collected inside this function.
 */
@Composable
fun PaySingleBillScreen(
    uiState: BillPaymentUiState.BillPayment,
    updateSingleBillPayment: (Payment) -> Unit,
    accounts: List<Account>,
    payees: List<Payee>,
    isCIBC: Boolean,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    nextAction: (Boolean) -> Unit,
    onClear: () -> Unit,
    viewModel: BillPaymentViewModel
) {
    // Remembered across recompositions and toggled rather than set. Each Next press while problems
    // are displayed flips it. Both dismiss paths of the problems dialog flip it back, and it is
    // true whenever that dialog is showing.
    var shouldShowWarmCardDialog by remember { mutableStateOf(false) }
    // Sits in the composable body, so it runs on every recomposition of this function, before the
    // state flow below is collected.
    viewModel.refreshUiState()
    // Reassigned on each emission and read inside the click handlers, so Next checks the latest
    // displayProblems value at click time.
    val billPaymentUiState by viewModel.billPaymentUiState.collectAsState()

    Column {
        Row(
            Modifier
                .padding(horizontal = LocalSpacing.current.screenPadding),
            horizontalArrangement = Arrangement.Start
        ) {
            // Applies a pre-selected account by writing its id into fromAccount through the
            // caller's callback. The view model is then asked to clear the pre-selection, so the
            // same copy is not requested again.
            uiState.preSelectedFromAccount?.let {
                updateSingleBillPayment(
                    uiState.singlePayment
                        .copy(fromAccount = it.id)
                )
                viewModel.clearPreSelectedFromAccount()
            }

            // While a pre-selection is set, it is shown directly, even before the parent has
            // passed in the updated payment. Otherwise the account whose id equals fromAccount is
            // looked up, giving null when none matches or the list is empty.
            FromAccountSelector(
                accounts = accounts,
                selectedAccount = uiState.preSelectedFromAccount ?: accounts.find { it.id == uiState.singlePayment.fromAccount },
                onAccountSelected = { account ->
                    updateSingleBillPayment(
                        uiState.singlePayment.copy(fromAccount = account.id)
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(LocalSpacing.current.contentPadding)
            )
            // Holds the Payee whose id equals toPayee, or null when no payee is chosen or that id
            // is not in payees.
            val selectedToPayeeId = payees.find {
                it.id == uiState.singlePayment.toPayee
            }
            // In this layout a regular pick always updates toPayee, and a null payee clears it. A
            // warm-card pick updates toPayee only when the view model's state is a BillPayment.
            ToPayeeSelector(
                modifier = Modifier
                    .weight(1f)
                    .padding(LocalSpacing.current.contentPadding),
                payees = payees,
                selectedPayee = selectedToPayeeId,
                onPayeeSelected = { payee ->
                    updateSingleBillPayment(
                        uiState.singlePayment.copy(toPayee = payee?.id)
                    )
                },
                onWarmCardPayeeSelected = { payee ->
                    if (billPaymentUiState is BillPaymentUiState.BillPayment) {
                        updateSingleBillPayment(
                            uiState.singlePayment.copy(toPayee = payee.id)
                        )
                    }
                },
                isCIBC = isCIBC,
                viewModel = viewModel
            )
            // Third pane: a subtitle and divider, then a scrolling form with a fixed Clear/Next
            // row beneath it.
            Column(
                Modifier
                    .weight(1f)
                    .padding(LocalSpacing.current.contentPadding)
            ) {
                Text(
                    text = stringResource(R.string.subtitle_pay_a_bill_details),
                    modifier = Modifier.padding(
                        top = LocalSpacing.current.sectionTopPadding,
                        bottom = LocalSpacing.current.dialogPadding
                    ),
                    color = Palette.subtitleText
                )

                Divider(modifier = Modifier.height(LocalSpacing.current.dividerThickness))

                Column {
                    // The weighted scrolling column is measured after the unweighted button box,
                    // so it gets only the remaining height and the buttons stay in view.
                    Column(
                        Modifier
                            .verticalScroll(rememberScrollState())
                            .weight(1f)
                    ) {
                        // Amount edits bypass updateSingleBillPayment and go to the view model as
                        // text via toString. This layout also asks the form to show the schedule
                        // date.
                        PayABillFormScreen(
                            amount = uiState.singlePayment.amount,
                            onAmountEntered = { newAmount ->
                                viewModel.updateAmount(newAmount.toString())
                            },
                            displayScheduleDate = true
                        )
                        Divider()

                        // Gets the same singlePayment snapshot and pushes its own edits through
                        // the caller's update callback.
                        PayABillFormAmountPortraitScreen(
                            updateSingleBillPayment = updateSingleBillPayment,
                            singlePayment = uiState.singlePayment
                        )
                    }

                    Box(Modifier.background(Color.White)) {
                        Row(
                            Modifier
                                .padding(vertical = LocalSpacing.current.contentPadding)
                                .padding(horizontal = LocalSpacing.current.contentPadding)
                        ) {
                            // Clear only forwards to onClear; resetting the form is left to the
                            // caller.
                            CustomSecondaryButton(
                                title = stringResource(R.string.label_clear),
                                onClick = { onClear() },
                                fraction = 0.5f
                            )
                            Spacer(Modifier.width(LocalSpacing.current.contentPadding))
                            // Calls nextAction(true) only when the view model's state is a
                            // BillPayment with displayProblems false. If problems are displayed,
                            // it toggles the dialog flag instead. Any other state type makes the
                            // press do nothing.
                            ActionButton(
                                text = stringResource(R.string.label_next),
                                onClick = {
                                    if (billPaymentUiState is BillPaymentUiState.BillPayment) {
                                        val isInWarmCardMigration =
                                            (billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems
                                        if (isInWarmCardMigration.not()) {
                                            nextAction(true)
                                        } else {
                                            shouldShowWarmCardDialog = shouldShowWarmCardDialog.not()
                                        }
                                    }
                                },
                                widthFraction = 1f
                            )
                        }
                    }
                }
            }
        }

        // Needs both the view model's displayProblems and the local flag. For example, with
        // displayProblems true but no Next press yet, nothing shows; after one press the flag
        // becomes true and the dialog appears.
        if ((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems && shouldShowWarmCardDialog) {
            // Tapping outside and pressing OK do the same thing: clear the problems on the view
            // model and flip the local flag from true back to false.
            AlertDialog(
                onDismissRequest = {
                    viewModel.dismissProblems()
                    shouldShowWarmCardDialog = shouldShowWarmCardDialog.not()
                },
                buttons = {
                    Row(
                        Modifier
                            .padding(LocalSpacing.current.dialogPadding)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        Button(
                            onClick = {
                                viewModel.dismissProblems()
                                shouldShowWarmCardDialog = shouldShowWarmCardDialog.not()
                            },
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = LocalSpacing.current.buttonElevation,
                                pressedElevation = LocalSpacing.current.buttonElevation
                            ),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
                        ) {
                            Text(text = stringResource(R.string.ok))
                        }
                    }
                },
                modifier = Modifier.fillMaxSize(),
                text = {
                    Column {
                        // Prefixes the problems text with a bullet and renders it through the HTML
                        // text component.
                        HtmlText(
                            text = "• ${billPaymentUiState.problems}" ?: ""
                        )
                    }
                },
                shape = RectangleShape
            )
        }

        // Confirmation dialog
        if (uiState.displayValidation) {
            // Sends the verification step event only while the sent flag is false, then sets it on
            // the view model. Recompositions while the dialog stays open skip the event once the
            // parent passes the updated flag back in uiState.
            if (uiState.formVerificationAnalyticsSent.not()) {
                LocalBillPaymentAnalytics.current.trackForm(
                    formName = "verification",
                    formStep = 3,
                    formValue = ""
                )
                viewModel.updateFormVerificationAnalyticsSent(true)
            }

            // Resolves the verified message against the current context, falling back to an empty
            // string when there is none.
            val displayMessage = uiState.verifiedPaymentMessage?.let {
                resolveMessage(it, LocalContext.current)
            } ?: ""

            // Cancel and outside-dismiss both call onDismissVerification; only the confirm action
            // reaches onConfirmPayment.
            PayeeConfirmationDialog(
                message = displayMessage,
                onCancel = onDismissVerification,
                onDismiss = onDismissVerification,
                onConfirm = onConfirmPayment
            )
        }
    }
}

/**
 * Portrait layout: a selector row and a details column, each weighted 1f, split the height
 * equally. Unlike the wide layout, accounts come from uiState.accounts, and there is no accounts
 * parameter. A regular payee pick is also blocked while problems are displayed. The dialog and
 * analytics handling matches the wide layout.
 */
@Composable
fun PaySingleBillPortraitScreen(
    uiState: BillPaymentUiState.BillPayment,
    updateSinglePayment: (Payment) -> Unit,
    payees: List<Payee>,
    isCIBC: Boolean,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    nextAction: (Boolean) -> Unit,
    onClear: () -> Unit,
    viewModel: BillPaymentViewModel
) {
    // Same toggle rule as the wide layout: each blocked action flips it, and both dialog dismiss
    // paths flip it back.
    var shouldShowWarmCardDialog by remember { mutableStateOf(false) }
    // Runs on every recomposition, ahead of collecting the view model's state.
    viewModel.refreshUiState()
    // Supplies the displayProblems value checked by payee picks and Next.
    val billPaymentUiState by viewModel.billPaymentUiState.collectAsState()

    Column {
        // Together with the weighted details column below, this gives the selectors half of the
        // available height.
        Row(
            Modifier
                .padding(horizontal = LocalSpacing.current.screenPadding)
                .weight(1f),
            horizontalArrangement = Arrangement.Start
        ) {
            // Same one-time application of the pre-selected account as the wide layout: copy its
            // id into fromAccount, then ask the view model to clear it.
            uiState.preSelectedFromAccount?.let {
                updateSinglePayment(
                    uiState.singlePayment
                        .copy(fromAccount = it.id)
                )
                viewModel.clearPreSelectedFromAccount()
            }
            // The positional arguments are the account list and the selected account. The
            // selection is resolved as in the wide layout, but against uiState.accounts.
            FromAccountSelector(
                uiState.accounts,
                uiState.preSelectedFromAccount ?: uiState.accounts.find { it.id == uiState.singlePayment.fromAccount },
                onAccountSelected = { account ->
                    updateSinglePayment(
                        uiState.singlePayment.copy(fromAccount = account.id)
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(LocalSpacing.current.contentPadding)
            )

            // Null when toPayee is unset or matches no payee in the list.
            val selectedToPayeeId = payees.find { it.id == uiState.singlePayment.toPayee }
            ToPayeeSelector(
                modifier = Modifier
                    .weight(1f)
                    .padding(LocalSpacing.current.contentPadding),
                payees = payees,
                selectedPayee = selectedToPayeeId,
                onPayeeSelected = { payee ->
                    if (billPaymentUiState is BillPaymentUiState.BillPayment) {
                        // While displayProblems is true, the pick is dropped and the dialog flag
                        // toggles. Otherwise toPayee is set to the picked id, or cleared when the
                        // payee is null.
                        val isInWarmCardMigration =
                            (billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems
                        if (isInWarmCardMigration.not()) {
                            updateSinglePayment(uiState.singlePayment.copy(toPayee = payee?.id))
                        } else {
                            shouldShowWarmCardDialog = shouldShowWarmCardDialog.not()
                        }
                    }
                },
                onWarmCardPayeeSelected = { payee ->
                    if (billPaymentUiState is BillPaymentUiState.BillPayment) {
                        // Warm-card picks skip the displayProblems check and always update toPayee
                        // when the state is a BillPayment.
                        updateSinglePayment(uiState.singlePayment.copy(toPayee = payee.id))
                    }
                },
                isCIBC = isCIBC,
                viewModel = viewModel
            )
        }

        // SpaceBetween keeps the title and scrolling details at the top and pushes the button box
        // to the bottom of this half.
        Column(
            Modifier
                .weight(1f)
                .padding(LocalSpacing.current.contentPadding),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Text(
                    text = stringResource(R.string.bill_payment_subtitle_pay_a_bill_details),
                    modifier = Modifier.padding(LocalSpacing.current.contentPadding),
                    color = Palette.subtitleText
                )

                Divider(modifier = Modifier.height(LocalSpacing.current.dividerThickness))

                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // The positional arguments are: the update callback, the current payment,
                    // isCIBC, the amount, and an amount callback that sends the new value to the
                    // view model as text.
                    PayABillDetailsPortraitView(
                        updateSinglePayment, uiState.singlePayment,
                        isCIBC, uiState.singlePayment.amount, {
                            viewModel.updateAmount(it.toString())
                        })
                }
            }

            Box(Modifier.background(Color.White)) {
                // Aligns the Clear and Next buttons to the end of the row.
                Row(
                    Modifier
                        .padding(vertical = LocalSpacing.current.contentPadding)
                        .padding(horizontal = LocalSpacing.current.contentPadding),
                    horizontalArrangement = Arrangement.End
                ) {
                    CustomSecondaryButton(
                        title = stringResource(R.string.label_clear),
                        onClick = { onClear() },
                        fraction = 0.5f
                    )
                    Spacer(Modifier.width(LocalSpacing.current.contentPadding))
                    // Same gating as the wide layout: proceed only when the view model's state is
                    // a BillPayment without displayed problems, otherwise toggle the dialog flag.
                    ActionButton(
                        text = stringResource(R.string.label_next),
                        onClick = {
                            if (billPaymentUiState is BillPaymentUiState.BillPayment) {
                                val isInWarmCardMigration =
                                    (billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems
                                if (isInWarmCardMigration.not()) {
                                    nextAction(true)
                                } else {
                                    shouldShowWarmCardDialog = shouldShowWarmCardDialog.not()
                                }
                            }
                        },
                        widthFraction = 1f
                    )
                }
            }
        }

        // Shows only when the view model reports problems and a blocked action has set the local
        // flag.
        if ((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems && shouldShowWarmCardDialog) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.dismissProblems()
                    shouldShowWarmCardDialog = shouldShowWarmCardDialog.not()
                },
                buttons = {
                    Row(
                        Modifier
                            .padding(LocalSpacing.current.dialogPadding)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Clears the problems on the view model and flips the flag back, matching
                        // the outside-dismiss path.
                        Button(
                            onClick = {
                                viewModel.dismissProblems()
                                shouldShowWarmCardDialog = shouldShowWarmCardDialog.not()
                            },
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = LocalSpacing.current.buttonElevation,
                                pressedElevation = LocalSpacing.current.buttonElevation
                            ),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
                        ) {
                            Text(text = stringResource(R.string.ok))
                        }
                    }
                },
                modifier = Modifier.fillMaxSize(),
                text = {
                    Column {
                        // Shows the problems text behind a bullet and renders it as HTML.
                        HtmlText(
                            text = "• ${billPaymentUiState.problems}"
                        )
                    }
                },
                shape = RectangleShape
            )
        }

        // Confirmation dialog
        if (uiState.displayValidation) {
            // The event fires once per verification, guarded by the sent flag that the view model
            // sets right after tracking.
            if (uiState.formVerificationAnalyticsSent.not()) {
                LocalBillPaymentAnalytics.current.trackForm(
                    formName = "verification",
                    formStep = 3,
                    formValue = ""
                )
                viewModel.updateFormVerificationAnalyticsSent(true)
            }
            // Falls back to an empty message when no verified message is present.
            val displayMessage = uiState.verifiedPaymentMessage?.let {
                resolveMessage(it, LocalContext.current)
            } ?: ""

            // Confirm goes to onConfirmPayment; cancel and outside-dismiss both go to
            // onDismissVerification.
            PayeeConfirmationDialog(
                message = displayMessage,
                onCancel = onDismissVerification,
                onDismiss = onDismissVerification,
                onConfirm = onConfirmPayment
            )
        }
    }
}
