/*
 * Renders the form for paying a bill: amount, payee, source account, start date, frequency and,
 * for recurring payments, how the series ends, followed by Cancel and Next buttons and the error
 * and verification dialogs. PayASingleBillPhoneScreen is the entry point and composes
 * BillPaymentAmount, PayABillDetails and PayABillHelp. Payee, account, date, frequency and ending
 * edits go back to the caller as a changed copy of the Payment through updateSinglePayment, while
 * the amount goes straight to BillPaymentViewModel.setAmount. The screen also reads two view-model
 * flows, the bill-payment UI state and the payee-list state, and shows each error dialog only when
 * a view-model flag and a local flag are both true.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.Image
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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo
import com.norledex.billpayment.ui.views.components.DropDownComponentToDialog
import com.norledex.billpayment.ui.views.components.PayASingleBillPhoneViewVerificationAlert
import com.norledex.billpayment.ui.views.components.PayeeListDisplay
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.composeui.components.AmountFieldLegacy
import com.norledex.composeui.components.AmountFieldMode
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.SelectableButtonComponent
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.Segments
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.BankingTheme
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.coolBlack
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.resources.getString
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

/**
 * Passed as the maxDate argument of the start-date picker only; the end-date picker receives no
 * maxDate.
 */
const val MAX_NUMBER_OF_YEARS = 5
/**
 * Passed as maxLines to the number-of-payments field, so it limits line count, not characters.
 */
const val billPaymentCountMaxChar = 3

/**
 * Shows the amount field across the full width. The amount string is parsed with
 * toBigDecimalOrNull, so a blank or unparsable value such as "" or "12,50" is shown as zero
 * instead of failing. Both flags default to false, and readOnly only controls whether the clear
 * button appears.
 */
@Composable
fun BillPaymentAmount(
    amount: String,
    onAmountChange: (BigDecimal) -> Unit,
    enabled: Boolean = false,
    readOnly: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Bottom
    ) {
        // weight(1F) lets the field take all of the row's width; the new value is passed unchanged
        // to onAmountChange.
        AmountFieldLegacy(
            value = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            onValueChange = onAmountChange,
            enabled = enabled,
            showClearButton = readOnly,
            modifier = Modifier.weight(1F),
            mode = AmountFieldMode.PAY_A_BILL
        )
    }
}

/**
 * Holds no state of its own: each control sends updateSinglePayment a copy of singlePayment with
 * one field changed, so the display changes only when the caller passes the new Payment back in.
 * startDate must be text that LocalDate.parse accepts (ISO yyyy-MM-dd), otherwise parsing throws;
 * LocalDate.toString writes the picked date back in that same form.
 */
@Composable
fun PayABillDetails(
    updateSinglePayment: (Payment) -> Unit,
    singlePayment: Payment
) {
    // minDate is the current epoch time in milliseconds minus one second, recomputed on each
    // recomposition.
    CalendarFieldComponent(
        label = stringResource(id = com.norledex.billpayment.R.string.label_date),
        date = LocalDate.parse(singlePayment.startDate),
        title = stringResource(com.norledex.billpayment.R.string.bill_payment_select_date),
        minDate = Calendar.getInstance().timeInMillis - 1000,
        maxDate = MAX_NUMBER_OF_YEARS,
        onValueChange = { date ->
            updateSinglePayment(singlePayment.copy(startDate = date.toString()))
        }
    )

    // The stored frequency code is mapped to its enum with Frequency.getFrequency, and a new
    // choice is stored back as its code. The choices are every Frequency value in declaration
    // order, and a null item renders nothing.
    DropDownComponentToDialog(
        selectedItem = Frequency.getFrequency(singlePayment.frequency),
        choices = Frequency.values().toList().toImmutableList(),
        label = stringResource(com.norledex.billpayment.R.string.label_frequency_form),
        onValueChange = { frequency ->
            updateSinglePayment(singlePayment.copy(frequency = frequency.code))
        },
        isItemSelected = { first, second -> first == second },
        itemContent = { frequency -> frequency?.let { FrequencyLabel(it) } },
    )

    // The ending controls appear only when the frequency code differs from ONCE's code. Switching
    // back to ONCE hides them but leaves stopCondition, endDate and numOfPayments unchanged in the
    // Payment.
    if (singlePayment.frequency != Frequency.ONCE.getCode()) {
        Text(
            text = stringResource(com.norledex.billpayment.R.string.bill_payment_pay_a_bill_header_ending),
            style = MaterialTheme.styles.labelText,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef24)
                .padding(top = MaterialTheme.spacing.generic.sizeRef8)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef20,
                    vertical = MaterialTheme.spacing.generic.sizeRef12
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // The three buttons work as one radio group: each compares the stored stopCondition
            // code with its own and replaces it on click, so at most one is highlighted, and none
            // is if the stored code matches none of them.
            SelectableButtonComponent(
                label = stringResource(id = com.norledex.billpayment.R.string.label_never),
                icon = com.norledex.billpayment.R.drawable.ic_ending_never,
                selectedIcon = com.norledex.billpayment.R.drawable.ic_ending_never_selected,
                isSelected = {
                    singlePayment.stopCondition == StopCondition.NEVER.getCode()
                },
                onClick = {
                    updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.NEVER.getCode()))
                }
            )
            SelectableButtonComponent(
                label = stringResource(com.norledex.billpayment.R.string.bill_payment_frequency_component_label_date),
                icon = com.norledex.billpayment.R.drawable.ic_ending_calendar,
                selectedIcon = com.norledex.billpayment.R.drawable.ic_ending_calendar_selected,
                isSelected = {
                    singlePayment.stopCondition == StopCondition.DATE.getCode()
                },
                onClick = {
                    updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.DATE.getCode()))
                },
            )
            SelectableButtonComponent(
                label = stringResource(com.norledex.billpayment.R.string.bill_payment_frequency_component_label_number),
                icon = com.norledex.billpayment.R.drawable.ic_ending_number,
                selectedIcon = com.norledex.billpayment.R.drawable.ic_ending_number_selected,
                isSelected = {
                    singlePayment.stopCondition == StopCondition.NUMBER.getCode()
                },
                onClick = {
                    updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.NUMBER.getCode()))
                },
            )
        }

        Divider()

        // Only DATE and NUMBER need an extra input; NEVER or any other code shows nothing after
        // the divider. Each of the two branches adds a second divider of its own.
        when (singlePayment.stopCondition) {
            StopCondition.DATE.getCode() -> {
                Divider()
                // When DATE is selected, endDate must also be parseable ISO date text, just like
                // startDate.
                CalendarFieldComponent(
                    date = LocalDate.parse(singlePayment.endDate),
                    label = stringResource(com.norledex.billpayment.R.string.bill_payment_select_end_date),
                    title = stringResource(com.norledex.billpayment.R.string.bill_payment_date_picker_select_end_date_title),
                    onValueChange = { date ->
                        updateSinglePayment(singlePayment.copy(endDate = date.toString()))
                    },
                    minDate = Calendar.getInstance().timeInMillis - 1000
                )
            }
            StopCondition.NUMBER.getCode() -> {
                Divider()
                // The typed text is stored as is, without any digit check; the numeric keyboard is
                // only a hint. A null count is shown as an empty field.
                TextFieldComponent(
                    value = singlePayment.numOfPayments.orEmpty(),
                    label = stringResource(com.norledex.billpayment.R.string.bill_payment_frequency_button_num_payment),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    maxLines = billPaymentCountMaxChar,
                    onValueChange = { numOfPayments ->
                        updateSinglePayment(singlePayment.copy(numOfPayments = numOfPayments))
                    }
                )
            }
        }
    }
}

/**
 * Builds the whole screen: header, an optional need-more-info row, a scrolling form, the Cancel
 * and Next row, then the dialogs, which are placed after the main column. checkWarmCardStatus,
 * checkPayeeListSize and the single-account default are called directly in the body, so they run
 * again on every recomposition.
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
    isCoreBanking: Boolean,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    viewModel: BillPaymentViewModel,
    manageViewModel: ManagePayeesViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    bottomHelpText: String,
) {
    // For non-core-banking, the label is uppercased with Locale.ROOT, which keeps the result the
    // same whatever the device locale is.
    var payeeLabel = stringResource(id = com.norledex.billpayment.R.string.bill_payment_payee_label)
    var payeeError by remember {
        mutableStateOf(false)
    }
    viewModel.checkWarmCardStatus()
    // The collected value must be a BillPaymentUiState.BillPayment whenever it is used, because
    // both the Next button and the error dialog cast it to that type, and any other subtype throws
    // ClassCastException.
    val uiStateManagePayess by viewModel.billPaymentUiState.collectAsState()
    if (!isCoreBanking) {
        payeeLabel = payeeLabel.uppercase(Locale.ROOT)
    }

    var displayPayeeError by remember {
        mutableStateOf(false)
    }

    // Also called on each recomposition; the collected payee-list state must be
    // FetchPayeeListUiLoaded, because both the payee section and the payee error dialog cast it to
    // that type.
    manageViewModel.checkPayeeListSize()
    val pren by manageViewModel.payeeListState.collectAsState()

    // This is a var so that the payee section can swap the add-payee action for the error flag
    // before it is passed to the dropdown.
    var onAddPayee: () -> Unit = { navigateToAddPayee(navController, isCoreBanking) }

    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    val brazeLogger = LocalBrazeCustomEventLogger.current
    // Keyed on Unit, so the step 2 "details" analytics event and the Braze event are logged once
    // each time the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        billPaymentsAnalytics.trackBillPaymentNewPaymentStateData(
            "details",
            true,
            stepNumber = 2,
            eventName = "pay_bill"
        )
        brazeLogger.logCustomAppBoyEvent("BillPaymentsPayABillLandingPageCampaign")
    }

    // Colour of the dropdown background, chosen by isCoreBanking.
    val background =
        if (!isCoreBanking
        ) coolBlack else colorCoreBanking

    Column(
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top
    ) {
        CenterSubHeader(
            stringResource(id = com.norledex.billpayment.R.string.billpayment_pay_a_bill_landing),
            { backPressed() }
        )
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The need-more-info link is shown only for core banking and sits outside the
            // scrolling column, so it stays in view.
            if (isCoreBanking) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    BillPaymentNeedMoreInfo(launchNeedMoreInfo)
                }
            }
            // weight(1F) gives the scrolling form the height left over after the header and the
            // button row, which keeps Cancel and Next fixed at the bottom.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1F)
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
            ) {
                // The amount goes to the view model after CurrencyUtils cleanses its string form,
                // not through updateSinglePayment. The field displays singlePayment.amount, so it
                // changes only once the caller's Payment reflects the new amount.
                BillPaymentAmount(amount = singlePayment.amount,
                    onAmountChange = {
                        viewModel.setAmount(CurrencyUtils.cleanseAmountString(it.toString()))
                    },
                    enabled = true)

                // Order of precedence: a payee already chosen in uiState comes first. Otherwise,
                // with exactly one payee, that payee is shown even if payeeId differs. Otherwise
                // the payee whose id matches payeeId is shown. For example, three payees and no id
                // match gives null. Showing the only payee does not write its id into the Payment.
                val selectedPayee = uiState.selectedPayee
                    ?: if (payees.size != 1) {
                        payees.firstOrNull { it.id == singlePayment.payeeId }
                    } else {
                        payees[0]
                    }
                val payeeItems = payees.toImmutableList()
                // Smart search, meaning the add-payee entry in the dropdown, is shown only when
                // the feature rule is on and the user's segment is not
                // SMALL_BUSINESS_CO_SIGNATORY. A null user passes the segment test.
                val user: User? = BANKING.getSessionInfo().user
                val isSmartSearchEnabled = user?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY &&
                    BANKING.getRules().hasFeature("billPayeeSmartSearch")

                // A failed payee list load shows the error instead of opening the add payee flow
                if ((pren as ManagePayeesUiState.FetchPayeeListUiLoaded).errorCode != null) {
                    // The replacement action only raises the local flag; the payee error dialog
                    // further down also requires the payee-list state's displayProblems to be
                    // true.
                    onAddPayee = { displayPayeeError = true }
                }

                // The add-payee action is passed as onDismiss, so the dropdown decides when to
                // call it.
                DropDownComponentToDialog(
                    selectedItem = selectedPayee,
                    choices = payeeItems,
                    label = payeeLabel,
                    onValueChange = { payee ->
                        updateSinglePayment(singlePayment.copy(payeeId = payee.id))
                    },
                    isItemSelected = { first, second -> first == second },
                    itemContent = { payee -> PayeeListDisplay(payee) },
                    showAddPayee = isSmartSearchEnabled,
                    onDismiss = onAddPayee,
                    dropdownColor = background
                )

                // Show a dialog for account selection if multiple accounts are available
                if (accounts.size == 1) {
                    // If only one account is available, set it as the default
                    val defaultAccount = accounts.firstOrNull()
                    // With exactly one account there is no dropdown; its id is written into the
                    // Payment during composition on every recomposition, and the account is shown
                    // read-only. Because the size is 1, the empty-string fallback is never reached
                    // here.
                    updateSinglePayment(singlePayment.copy(fromAccountId = defaultAccount?.id ?: ""))
                    Column(
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.generic.sizeRef4,
                            top = MaterialTheme.spacing.generic.sizeRef16,
                            bottom = MaterialTheme.spacing.generic.sizeRef16
                        ),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = com.norledex.billpayment.R.string.from_account_label),
                            style = MaterialTheme.styles.labelText,
                            modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8)
                        )
                        AccountDisplay(accounts[0])
                        Divider()
                    }
                } else {
                    // Multiple accounts are available, allow the user to choose

                    if (uiState.preSelectedFromAccount != null) {
                        // The pre-selected account is written into the Payment once and then
                        // cleared through the view model, so the same choice is not applied again
                        // on a later recomposition.
                        updateSinglePayment(
                            singlePayment.copy(
                                fromAccountId = uiState.preSelectedFromAccount.id
                            )
                        )
                        // clear the pre-selected account once it has been applied
                        viewModel.updatePreselectedFromAccount(null)
                    }
                    // During this same composition, uiState still holds the pre-selected account,
                    // so it is shown before the updated Payment comes back. After that, the
                    // selection falls back to matching fromAccountId, and gives null when nothing
                    // matches or the list is empty.
                    val selectedAccount = uiState.preSelectedFromAccount
                        ?: accounts.firstOrNull { it.id == singlePayment.fromAccountId }
                    DropDownComponentToDialog(
                        selectedItem = selectedAccount,
                        choices = accounts.toImmutableList(),
                        label = stringResource(com.norledex.billpayment.R.string.bill_payment_from_account_dialog_label),
                        onValueChange = { account ->
                            updateSinglePayment(singlePayment.copy(fromAccountId = account.id))
                        },
                        isItemSelected = { first, second -> first == second },
                        itemContent = { account -> AccountDisplay(account) }
                    )
                }

                // Start date, frequency and ending controls come after payee and account, inside
                // the same scrolling column.
                PayABillDetails(updateSinglePayment, singlePayment)

                // The help row is left out when the text is empty; otherwise the text is rendered
                // as HTML.
                if (bottomHelpText.isNotEmpty()) {
                    PayABillHelp(bottomHelpText)
                }
            }

            Box(
                modifier = Modifier
                    .background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef16)
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                    horizontalArrangement = Arrangement.Start
                ) {
                    CustomSecondaryButton(
                        title = stringResource(id = com.norledex.billpayment.R.string.label_cancel),
                        onClick = {
                            backPressed()
                        },
                        fraction = 0.5f
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
                    // Setting payeeError first means that if the view model reports
                    // displayProblems, its error dialog appears. The displayProblems value read
                    // when the button is clicked is then passed on to nextAction.
                    CustomPrimaryButton(
                        title = stringResource(id = com.norledex.billpayment.R.string.label_next),
                        onClick = {
                            payeeError = true
                            nextAction((uiStateManagePayess as BillPaymentUiState.BillPayment).displayProblems)
                        },
                        fraction = 1f
                    )
                }
            }
        }
    }

    // The payee-list error dialog needs both the view-model flag and the local flag. Dismissing it
    // in either way clears both, and its text is the errorCode, or empty text when the errorCode
    // is null.
    if ((pren as ManagePayeesUiState.FetchPayeeListUiLoaded).displayProblems && displayPayeeError) {
        AlertDialog(
            onDismissRequest = {
                manageViewModel.dismissErrorDialog()
                displayPayeeError = false
            },
            confirmButton = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    CustomPrimaryButton(
                        title = stringResource(id = com.norledex.billpayment.R.string.button_ok),
                        onClick = {
                            manageViewModel.dismissErrorDialog()
                            displayPayeeError = false
                        })
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = {
                Text((pren as ManagePayeesUiState.FetchPayeeListUiLoaded).errorCode.orEmpty())
            },
            shape = RectangleShape
        )
    }

    // Same pairing for bill-payment problems: Next raises payeeError, and the dialog shows only
    // while the view model also reports displayProblems. Dismissing it clears both, and the text
    // falls back to empty when problems is null.
    if ((uiStateManagePayess as BillPaymentUiState.BillPayment).displayProblems && payeeError) {
        AlertDialog(
            onDismissRequest = {
                viewModel.dismissErrorDialog()
                payeeError = false
            },
            confirmButton = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    CustomPrimaryButton(
                        title = stringResource(id = com.norledex.billpayment.R.string.button_ok),
                        onClick = {
                            viewModel.dismissErrorDialog()
                            payeeError = false
                        })
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = {
                Text((uiStateManagePayess as BillPaymentUiState.BillPayment).problems.orEmpty())
            },
            shape = RectangleShape
        )
    }

    if (uiState.displayValidation) {
        // This block runs on every recomposition while validation is displayed, so the view-model
        // flag makes sure the step 3 "verification" event is tracked only once.
        if (!uiState.formVerificationAnalyticsSent) {
            LocalBillPaymentsAnalytics.current.trackBillPaymentNewPaymentStateData(
                "verification",
                stepNumber = 3,
                eventName = "pay_bill"
            )
            viewModel.setAnalyticsSent(true)
        }
        // Yes confirms through onConfirmPayment, while No and dismissing outside the alert both
        // call onDismissVerification. The message resource is resolved to text, or empty text when
        // there is none.
        PayASingleBillPhoneViewVerificationAlert(
            onDismissRequest = onDismissVerification,
            message = uiState.verifiedPaymentMessage?.let { getString(it, LocalContext.current) }
                ?: "",
            onNoClick = onDismissVerification,
            onYesClick = onConfirmPayment
        )
    }

}

/**
 * Shows an info icon next to the help text. The icon's content description is null, so screen
 * readers skip it, and the text itself is rendered as HTML.
 */
@Composable
fun PayABillHelp(bottomHelpText: String) {
    Row(
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painterResource(id = com.norledex.composeui.R.drawable.ic_info_banner_icon),
            null,
            modifier = Modifier.padding(
                end = MaterialTheme.spacing.generic.sizeRef8,
            )
        )
        HtmlText(
            html = bottomHelpText,
            style = BankingTheme.typography.body
        )
    }
}
