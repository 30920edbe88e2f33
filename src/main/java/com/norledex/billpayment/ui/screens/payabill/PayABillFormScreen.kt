/*
 * Builds the phone form for scheduling a single bill payment: amount, payee, source account, start
 * date, frequency and how a recurring payment ends, with Cancel and Next buttons and three
 * possible dialogs. The form keeps no copy of the payment; each control builds a changed copy of
 * the `Payment` passed in and hands it to `updateSinglePayment`, so what appears on screen always
 * comes from the caller's stored value. The amount is the exception and goes straight to
 * `BillPaymentViewModel.updateAmount`. Error dialogs appear only when a view model's
 * `displayProblems` flag and a local toggle are both true. The verification dialog follows
 * `uiState.displayValidation`.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.components.BillPaymentNeedMoreInfoComponent
import com.norledex.billpayment.ui.components.DefaultItemView
import com.norledex.billpayment.ui.components.DropDownComponentToDialog
import com.norledex.billpayment.ui.components.PaymentVerificationDialog
import com.norledex.billpayment.ui.screens.AccountSummaryComponent
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.AmountFieldLegacy
import com.norledex.composeui.components.AmountFieldMode
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.SelectableButtonComponent
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.Segments
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles
import com.norledex.tools.basic.CurrencyUtils
import kotlinx.collections.immutable.toImmutableList
import message.onResolve
import session.SessionManager
import theme.AccentColor
import theme.AlternateAccentColor
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar

/**
 * Wraps the amount field in a full-width, bottom-aligned row. The string amount is parsed first,
 * and anything unparseable falls back to zero: "12.50" shows 12.50, while "" or "abc" shows 0.
 * Edits go to `onAmountChange` unchanged, and its type allows a null value.
 */
@Composable
fun BillPaymentAmount(
    amount: String,
    onAmountChange: (BigDecimal?) -> Unit,
    displayDivider: Boolean = false,
    isTabletMultipleBillPayment: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom
    ) {
        // `weight(1f)` lets the field fill all of the row's width.
        AmountFieldLegacy(
            amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            Modifier.weight(1f),
            onAmountChange,
            displayDivider,
            isTabletMultipleBillPayment,
            AmountFieldMode.PAY_A_BILL
        )
    }
}

/**
 * Renders the date, frequency and, for recurring payments, the ending controls. Each handler
 * returns a new copy of `singlePayment`, so a handler that reads a stale parameter would overwrite
 * the caller's newer fields. `startDate`, and `endDate` when ending by date, must hold ISO dates
 * that `LocalDate.parse` accepts, or composition throws `DateTimeParseException`.
 */
@Composable
fun PayABillDetails(
    updateSinglePayment: (Payment) -> Unit,
    singlePayment: Payment
) {
    // Picking a start date also recomputes `endDate` with `calculateEndDate` from the new date and
    // the current frequency code, so both fields change together. The minimum date passed in is
    // one second before the moment this composes.
    CalendarFieldComponent(
        selectedDate = LocalDate.parse(singlePayment.startDate),
        label = stringResource(id = R.string.label_date),
        dialogTitle = stringResource(id = R.string.bill_payment_select_date),
        onDateSelected = {
            updateSinglePayment(
                singlePayment.copy(
                    startDate = it.toString(),
                    endDate = calculateEndDate(it, singlePayment.frequency).toString()
                )
            )
        },
        minDate = Calendar.getInstance().timeInMillis - 1000,
        yearsRange = 5
    )
    // The chosen frequency is stored by code, and a null selection falls back to the ONCE code for
    // both the stored frequency and the end date calculation. The start date is adjusted before
    // `endDate` is recomputed, so the end date always follows the adjusted start.
    DropDownComponentToDialog(
        selected = Frequency.getFrequency(singlePayment.frequency),
        items = Frequency.values().toList().toImmutableList(),
        label = stringResource(id = R.string.label_frequency_form),
        onSelected = {
            var startDate = LocalDate.parse(singlePayment.startDate)
            val today = LocalDate.now()
            // Recurring payments cannot start today; one-time payments always start today
            if (it != Frequency.ONCE && startDate == today) {
                // Only a start equal to today moves. If today is day D, a recurring start becomes
                // D+1, while a later start date is left as it is.
                startDate = startDate.plusDays(1)
            } else if (it == Frequency.ONCE) {
                // Switching back to one-time resets any future start date the user had picked to
                // today.
                startDate = today
            }
            updateSinglePayment(
                singlePayment.copy(
                    frequency = it?.code ?: Frequency.ONCE.code,
                    startDate = startDate.toString(),
                    endDate = calculateEndDate(startDate, it?.code ?: Frequency.ONCE.code).toString()
                )
            )
        },
        itemLabel = { it.toString() },
        selectedContent = { DefaultItemView(it?.toString() ?: "") }
    )
    // The ending section appears only for recurring frequencies. For ONCE, `stopCondition`,
    // `endDate` and `numberOfPayments` stay in the payment but are not shown.
    if (singlePayment.frequency != Frequency.ONCE.code) {
        Text(
            text = stringResource(id = R.string.bill_payment_pay_a_bill_header_ending),
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.extraLarge)
                .padding(top = LocalSpacing.current.extraSmall),
            style = LocalStyles.current.subtitle
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalSpacing.current.extraExtraLarge,
                    vertical = LocalSpacing.current.extraExtraLarge
                ),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each of the three buttons writes only `stopCondition`. The stored `endDate` and
            // `numberOfPayments` survive switching, so going back to a mode shows its earlier
            // value.
            SelectableButtonComponent(
                isSelected = { singlePayment.stopCondition == StopCondition.NEVER.code },
                onClick = {
                    updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.NEVER.code))
                },
                text = stringResource(id = R.string.label_never),
                icon = R.drawable.ic_ending_never,
                selectedIcon = R.drawable.ic_ending_never_selected
            )
            SelectableButtonComponent(
                isSelected = { singlePayment.stopCondition == StopCondition.DATE.code },
                onClick = {
                    updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.DATE.code))
                },
                text = stringResource(id = R.string.bill_payment_frequency_component_label_date),
                icon = R.drawable.ic_ending_calendar,
                selectedIcon = R.drawable.ic_ending_calendar_selected
            )
            SelectableButtonComponent(
                isSelected = { singlePayment.stopCondition == StopCondition.NUMBER.code },
                onClick = {
                    updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.NUMBER.code))
                },
                text = stringResource(id = R.string.bill_payment_frequency_component_label_number),
                icon = R.drawable.ic_ending_number,
                selectedIcon = R.drawable.ic_ending_number_selected
            )
        }
        Divider()
        val stopCondition = singlePayment.stopCondition
        // The DATE branch parses `endDate` on every composition. It relies on the start-date and
        // frequency handlers having filled it through `calculateEndDate(...).toString()`.
        if (stopCondition == StopCondition.DATE.code) {
            Divider()
            // No `yearsRange` is passed here, so this picker uses the component's default, unlike
            // the start-date picker.
            CalendarFieldComponent(
                selectedDate = LocalDate.parse(singlePayment.endDate),
                label = stringResource(id = R.string.bill_payment_select_end_date),
                dialogTitle = stringResource(id = R.string.bill_payment_date_picker_select_end_date_title),
                onDateSelected = {
                    updateSinglePayment(singlePayment.copy(endDate = it.toString()))
                },
                minDate = Calendar.getInstance().timeInMillis - 1000
            )
        } else if (stopCondition == StopCondition.NUMBER.code) {
            Divider()
            // The field displays `numberOfPaymentsText` but writes `numberOfPayments`. Input that
            // is not a whole number becomes 0: "12" stores 12, while "" or "1a" stores 0.
            TextFieldComponent(
                value = singlePayment.numberOfPaymentsText ?: "",
                onValueChange = {
                    updateSinglePayment(
                        singlePayment.copy(
                            numberOfPayments = runCatching { it.toInt() }.getOrNull() ?: 0
                        )
                    )
                },
                maxLength = 3,
                label = stringResource(id = R.string.bill_payment_frequency_button_num_payment),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                )
            )
        }
    }
}

/**
 * Connects the form to `BillPaymentViewModel` and `ManagePayeesViewModel`. It reads the passed
 * `uiState` for the payee, account preselection and verification, and reads the view model's
 * collected state for the Next button and the problems dialog. `ManagePayeesViewModel`'s state
 * must be `FetchPayeeListUiLoaded` whenever this composes, because the code casts to it
 * unconditionally.
 */
@Composable
fun PayASingleBillPhoneScreen(
    navController: NavController,
    launchNeedMoreInfo: () -> Unit,
    uiState: BillPaymentUiState.BillPayment,
    singlePayment: Payment,
    updateSinglePayment: (Payment) -> Unit,
    accounts: List<Account>,
    payees: List<Payee>,
    backPressed: () -> Unit,
    nextAction: (Boolean) -> Unit,
    isCIBC: Boolean,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    viewModel: BillPaymentViewModel,
    managePayeesViewModel: ManagePayeesViewModel = viewModel()
) {
    // Declared as `var` so the non-CIBC branch below can replace it with an uppercase version.
    var payeeLabel = stringResource(id = R.string.bill_payment_payee_label)
    // A local toggle that works with `displayProblems`. The problems dialog shows only while both
    // are true.
    var shouldShowWarmCardDialog by remember { mutableStateOf(false) }
    // Collected separately from the `uiState` parameter, so the Next button reacts to the view
    // model's latest state.
    val billPaymentUiState by viewModel.uiState.collectAsState()
    if (!isCIBC) {
        payeeLabel = payeeLabel.uppercase()
    }
    // A toggle for the payee-list error dialog, flipped by the add action and by dismissing that
    // dialog.
    var shouldShowPayeesListSizeError by remember { mutableStateOf(false) }
    val payeeListUiState by managePayeesViewModel.uiState.collectAsState()
    val addPayeeAction = {
        navController.navigate("SearchPayeeScreen")
    }
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    val brazeLogger = LocalBrazeCustomEventLogger.current

    // Keyed on `Unit`, so it runs once when the screen enters composition, not on each
    // recomposition. It tracks the details page as step 2 and logs one Braze custom event.
    LaunchedEffect(key1 = Unit) {
        billPaymentsAnalytics.trackState(
            pageName = "details",
            isSinglePayment = true,
            stepNumber = 2,
            additionalInfo = ""
        )
        brazeLogger.logCustomEvent("BillPaymentsPayABillLandingPageCampaign")
    }

    // Non-CIBC builds use the alternate accent for the add-payee action.
    val addActionColor = if (!isCIBC) AlternateAccentColor else AccentColor

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CenterSubHeader(
            text = stringResource(R.string.billpayment_pay_a_bill_landing),
            onBackClick = {
                backPressed()
            }
        )
        Column(modifier = Modifier) {
            if (isCIBC) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    BillPaymentNeedMoreInfoComponent(launchNeedMoreInfo)
                }
            }
            // `weight(1f)` gives the scrolling form all the height left over, which keeps the
            // Cancel/Next bar fixed below it.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(horizontal = LocalSpacing.current.medium)
            ) {
                // The amount skips `updateSinglePayment`. It is cleaned with
                // `CurrencyUtils.cleanseAmountString` and stored by the view model, which then
                // supplies `singlePayment.amount` back to this field.
                BillPaymentAmount(
                    amount = singlePayment.amount,
                    onAmountChange = { updatedAmount ->
                        viewModel.updateAmount(CurrencyUtils.cleanseAmountString(updatedAmount.toString()))
                    },
                    displayDivider = true
                )
                // The payee is chosen in this order: the state's `selectedPayee`, then the only
                // payee when exactly one exists, then the payee whose id matches `payeeId`, else
                // null. With payees [A] and no selection, A shows even if `payeeId` names another
                // payee.
                val selectedPayee =
                    uiState.selectedPayee ?: if (payees.size == 1) payees[0] else payees.firstOrNull { p ->
                        p.id == singlePayment.payeeId
                    }
                // Small-business co-signatories get a dropdown that cannot expand. A null session
                // user counts as expandable.
                val user = SessionManager.getInstance().user
                val isExpandable = user?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY
                // Without an add-payee error the add action opens the payee search, otherwise it toggles the error dialog
                val addAction =
                    if ((payeeListUiState as ManagePayeesUiState.FetchPayeeListUiLoaded).addPayeeError == null) {
                        addPayeeAction
                    } else {
                        {
                            shouldShowPayeesListSizeError = !shouldShowPayeesListSizeError
                        }
                    }
                // Selecting a payee writes only `payeeId`. A null selection clears it.
                DropDownComponentToDialog(
                    selected = selectedPayee,
                    items = payees.toImmutableList(),
                    label = payeeLabel,
                    onSelected = { payee: Payee? ->
                        updateSinglePayment(singlePayment.copy(payeeId = payee?.id))
                    },
                    itemLabel = { it.toString() },
                    itemContent = { DefaultItemView(it?.nickname ?: "") },
                    selectedContent = {
                        Column {
                            DefaultItemView(it?.nickname ?: "")
                        }
                    },
                    isExpandable = isExpandable,
                    addAction = addAction,
                    addActionColor = addActionColor
                )
                // With exactly one account, no dropdown is shown. The account id is written into
                // the payment during composition, so it runs again on each recomposition of this
                // branch, and a summary of that account is displayed instead.
                if (accounts.size == 1) {
                    updateSinglePayment(singlePayment.copy(fromAccountId = accounts.firstOrNull()?.id ?: ""))
                    Column(
                        modifier = Modifier.padding(
                            start = LocalSpacing.current.large,
                            top = LocalSpacing.current.medium,
                            bottom = LocalSpacing.current.medium
                        ),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.from_account_label),
                            modifier = Modifier.padding(bottom = LocalSpacing.current.extraSmall),
                            style = LocalStyles.current.subtitle
                        )
                        AccountSummaryComponent(account = accounts[0])
                        Divider()
                    }
                } else {
                    // A preselected account is copied into the payment once and then cleared in
                    // the view model. Later compositions find the account through `fromAccountId`
                    // instead.
                    if (uiState.preSelectedFromAccount != null) {
                        updateSinglePayment(singlePayment.copy(fromAccountId = uiState.preSelectedFromAccount.id))
                        viewModel.clearPreSelectedFromAccount()
                    }
                    // In the composition that applies the preselection, `uiState` still holds that
                    // account, so it shows at once. After that, the account is looked up by id,
                    // and null means nothing matched.
                    val preSelectedFromAccount: Account? =
                        uiState.preSelectedFromAccount
                            ?: accounts.firstOrNull { it.id == singlePayment.fromAccountId }
                    DropDownComponentToDialog(
                        selected = preSelectedFromAccount,
                        items = accounts.toImmutableList(),
                        label = stringResource(id = R.string.bill_payment_from_account_dialog_label),
                        onSelected = { account: Account? ->
                            updateSinglePayment(singlePayment.copy(fromAccountId = account?.id))
                        },
                        itemLabel = { it.toString() },
                        itemContent = { account -> DefaultItemView(account?.nickname ?: "") },
                        selectedContent = {
                            Column {
                                DefaultItemView(it?.nickname ?: "")
                            }
                        }
                    )
                }

                // The date, frequency and ending controls share the same `updateSinglePayment`
                // callback as the fields above.
                PayABillDetails(
                    updateSinglePayment = updateSinglePayment,
                    singlePayment
                )
            }

            // The button bar sits outside the scrolling column on a white background, so it stays
            // visible while the form scrolls.
            Box(modifier = Modifier.background(Color.White)) {
                Row(
                    Modifier
                        .padding(vertical = LocalSpacing.current.medium)
                        .padding(horizontal = LocalSpacing.current.medium)
                ) {
                    CustomSecondaryButton(
                        title = stringResource(id = R.string.label_cancel),
                        onClick = { backPressed() },
                        fraction = .5f
                    )
                    Spacer(modifier = Modifier.width(LocalSpacing.current.medium))
                    // Next does nothing unless the collected state is `BillPayment`. Without
                    // problems it calls `nextAction(true)`; with problems it flips the toggle that
                    // opens the problems dialog.
                    ActionButton(
                        weight = 1f,
                        text = stringResource(id = R.string.label_next),
                        onClick = {
                            if (billPaymentUiState is BillPaymentUiState.BillPayment) {
                                if (!(billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems) {
                                    nextAction(true)
                                } else {
                                    shouldShowWarmCardDialog = !shouldShowWarmCardDialog
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    // Appears only when the payee view model reports problems and the add action has set the local
    // toggle. Both the OK button and dismissal clear the view model's problems and flip the toggle
    // back.
    if ((payeeListUiState as ManagePayeesUiState.FetchPayeeListUiLoaded).displayProblems && shouldShowPayeesListSizeError) {
        AlertDialog(
            onDismissRequest = {
                managePayeesViewModel.dismissProblems()
                shouldShowPayeesListSizeError = !shouldShowPayeesListSizeError
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .padding(LocalSpacing.current.small)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    Button(
                        onClick = {
                            managePayeesViewModel.dismissProblems()
                            shouldShowPayeesListSizeError = !shouldShowPayeesListSizeError
                        },
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = LocalSpacing.current.extraExtraSmall,
                            pressedElevation = LocalSpacing.current.extraExtraSmall
                        ),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
                    ) {
                        Text(text = stringResource(id = R.string.label_ok))
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = {
                Column {
                    // Problems text is rendered as HTML, and null shows as empty.
                    HtmlText(text = payeeListUiState.problems ?: "")
                }
            },
            shape = RectangleShape
        )
    }

    // Casts the collected state to `BillPayment`, so this line requires that state type. As with
    // the payee dialog, both ways of closing clear the view model's problems and flip the local
    // toggle.
    if ((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems && shouldShowWarmCardDialog) {
        AlertDialog(
            onDismissRequest = {
                viewModel.dismissProblems()
                shouldShowWarmCardDialog = !shouldShowWarmCardDialog
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .padding(LocalSpacing.current.small)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    Button(
                        onClick = {
                            viewModel.dismissProblems()
                            shouldShowWarmCardDialog = !shouldShowWarmCardDialog
                        },
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = LocalSpacing.current.extraExtraSmall,
                            pressedElevation = LocalSpacing.current.extraExtraSmall
                        ),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
                    ) {
                        Text(text = stringResource(id = R.string.label_ok))
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = {
                Column {
                    // A bullet character is placed before the problems text.
                    HtmlText(text = "\u2022 " + billPaymentUiState.problems)
                }
            },
            shape = RectangleShape
        )
    }

    // Driven by the `uiState` parameter, not the collected state. The verification analytics are
    // guarded by `formVerificationAnalyticsSent`, so step 3 is tracked once per validation, not on
    // every recomposition.
    if (uiState.displayValidation) {
        if (!uiState.formVerificationAnalyticsSent) {
            LocalBillPaymentsAnalytics.current.trackState(
                pageName = "verification",
                stepNumber = 3,
                additionalInfo = ""
            )
            // Setting the flag right after tracking stops the recompositions that follow from
            // sending the event again.
            viewModel.setFormVerificationAnalyticsSent(true)
        }
        // The message is resolved against the current Android context, and a null message becomes
        // an empty string.
        val verificationMessage = uiState.verifiedPaymentMessage?.onResolve(LocalContext.current)
        // The dismiss callback is passed for two of the dialog's parameters and the confirm
        // callback for the last.
        PaymentVerificationDialog(
            onDismissVerification,
            verificationMessage ?: "",
            onDismissVerification,
            onConfirmPayment
        )
    }
}
