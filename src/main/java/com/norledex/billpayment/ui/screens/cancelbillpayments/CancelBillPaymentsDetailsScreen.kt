/*
 * Shows one bill payment's details and lets the user cancel it while it is pending or processing.
 * The screen composable collects the view model's UI state, builds a Scaffold with a top bar, and
 * passes state fields and callbacks down to CancelBillPaymentsDetails. That composable lays out
 * the status header, amount, accounts, payee, date and recurrence, with a bottom button beneath.
 * Cancelling takes two steps: the button sets displayValidation, which opens a verification dialog
 * whose cancel action calls the view model. Once paymentCancelledSuccessfully is true and the
 * dialog is closed, a confirmation screen is composed after the details. The status helpers at the
 * end upper-case the status string before comparing it with TransactionStatusType names, so
 * matching ignores case.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import accessibility.spelledPerWord
import accounts.AccountTypeResolver

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController

import chat.ChatBotEvent
import chat.LiveChatEvent

import com.norledex.android.mobi.R
import com.norledex.billpayment.analytics.tracking.analyticsProvider
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.ui.components.CancelBillPaymentVerificationDialog
import com.norledex.billpayment.ui.components.PayeeDetailsComponent
import com.norledex.billpayment.ui.screens.AccountDetailsComponent
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.AskARepButton
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.ErrorDialogComponent
import com.norledex.composeui.components.MessageCenterButton
import com.norledex.composeui.components.calendarDateFormat
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.bankingColors
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.google.android.play.core.assetpacks.DateUtils.convertDate

import java.math.BigDecimal

import kotlin.math.ceil

import kotlinx.coroutines.flow.update

import messagecenter.MessageCenterCount

import palette.StatusHeaderBackground
import palette.StatusTextColor
import palette.WideLayoutBackground

/**
 * Showing and hiding the verification dialog is done here by writing straight to
 * viewModel.mutableUiState. Cancelling and dismissing the error go through view model methods
 * instead. Every other value shown comes from the collected uiState.
 */
@Composable
fun CancelBillPaymentsDetailsScreen(
    modifier: Modifier = Modifier,
    navAction: () -> Unit,
    navController: NavHostController,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    hasMessageCenterAction: Boolean,
    loadChatBot: (Boolean) -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent,
    viewModel: CancelBillPaymentsViewModel,
    reviewPaymentsAction: () -> Unit,
) {
    val billPaymentsAnalytics = analyticsProvider.current
    // Records the "payments-history" analytics state with no extra data. Only the back button's
    // click handler calls it, and only under the condition checked there.
    val cancelBillPaymentsDetailScreenAnalytics: () -> Unit = {
        billPaymentsAnalytics.trackState("payments-history", null)
    }

    // update applies copy atomically to the current state, so only displayValidation changes and
    // every other field keeps its value.
    val setDisplayValidation: () -> Unit = {
        viewModel.mutableUiState.update { it.copy(displayValidation = true) }
    }
    // Clears outSideCutOffTime together with displayValidation. The next time the dialog opens, it
    // therefore starts with the cut-off flag false unless something sets it again.
    val dismissValidationDialog: () -> Unit = {
        viewModel.mutableUiState.update { it.copy(outSideCutOffTime = false, displayValidation = false) }
    }

    // Each new state emission recomposes this screen, and all the values passed below are read
    // from this one snapshot.
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            CenterTopAppBar(
                title = stringResource(R.string.bill_payment_cancel_masthead_title),
                navigationContent = { // Navigation Button
                    IconButton(
                        onClick = {
                            if (!uiState.paymentCancelledSuccessfully && navController.previousBackStackEntry != null) {
                                // navAction runs on every back press. The analytics state is
                                // tracked first only when no cancellation has succeeded yet and a
                                // previous back stack entry exists. Closing the screen after a
                                // successful cancel therefore records nothing here.
                                cancelBillPaymentsDetailScreenAnalytics()
                            }
                            navAction()
                        },
                    ) {
                        // After a successful cancel, the navigation icon becomes a close X.
                        // Otherwise it is a right chevron mirrored by scale(-1f, 1f) so it points
                        // left. Both icons use the same back content description.
                        if (uiState.paymentCancelledSuccessfully) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_x_medium),
                                contentDescription = stringResource(R.string.ui_accessibility_back),
                            )
                        } else {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_chevron_right_medium),
                                contentDescription = stringResource(R.string.ui_accessibility_back),
                                modifier = Modifier.scale(-1f, 1f)
                            )
                        }
                    }
                },
                actionsContent = {
                    MessageCenterButton(
                        messageCenterCount = messageCenterCount,
                        loadMessageCenter = loadMessageCenter,
                        enabled = hasMessageCenterAction
                    )
                    AskARepButton(
                        loadChat = loadChatBot,
                        showNotificationDot = true,
                        liveChatEvent = liveChatEvent,
                        chatBotEvent = chatBotEvent
                    )
                },
            )
        }
    ) { padding ->
        LoadingScreen(loadingState = uiState.loading) {
            // cancelPaymentAction is not wired to any button directly. It is reached only through
            // the verification dialog's cancel action further down.
            CancelBillPaymentsDetails(
                modifier = modifier,
                windowSize = windowSize,
                transaction = uiState.transaction,
                accounts = uiState.accounts,
                reviewPaymentsAction = reviewPaymentsAction,
                cancelPaymentAction = { viewModel.cancelPayment() },
                billPaymentCanceledSuccessfully = uiState.paymentCancelledSuccessfully,
                displayProblem = uiState.displayProblem,
                problems = uiState.problems,
                dismissErrorDialog = { viewModel.dismissErrorDialog() },
                outSideCutOffTime = uiState.outSideCutOffTime,
                displayValidation = uiState.displayValidation,
                setDisplayValidation = setDisplayValidation,
                dismissValidationDialog = dismissValidationDialog
            )
        }
    }
}

/**
 * Holds no state of its own: every flag and callback comes from the caller. The flags decide which
 * of the verification dialog, confirmation screen and error dialog are composed after the main
 * column.
 */
@Composable
fun CancelBillPaymentsDetails(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    transaction: BillPaymentTransaction,
    accounts: List<Account>,
    reviewPaymentsAction: () -> Unit,
    cancelPaymentAction: () -> Unit,
    billPaymentCanceledSuccessfully: Boolean,
    displayProblem: Boolean,
    problems: String?,
    dismissErrorDialog: () -> Unit,
    outSideCutOffTime: Boolean,
    displayValidation: Boolean,
    setDisplayValidation: () -> Unit,
    dismissValidationDialog: () -> Unit,
) {
    val billPaymentsAnalytics = analyticsProvider.current

    val screenWidth = LocalConfiguration.current.screenWidthDp.toDouble()
    // Half of contentWidthRatio times the screen width, rounded up, is used as the padding on each
    // side. For example, a ratio of 0.25 on an 800dp screen gives ceil(0.25 * 800 / 2) = 100dp per
    // side.
    val widePadding = ceil(spacing().contentWidthRatio * screenWidth / 2)
    // Only the Compact window size uses the fixed compact padding; every other size uses the
    // width-derived value.
    val sidePadding = if (windowSize == WindowSize.Compact) {
        spacing().compactHorizontalPadding
    } else {
        widePadding.dp
    }
    val backgroundColor = if (windowSize == WindowSize.Compact) {
        bankingColors().background
    } else {
        WideLayoutBackground
    }


    // Each lookup takes the first account whose id matches transaction.fromAccountId. With no
    // match, the balance amount is null here.
    val fromAccount = accounts.find { it.accountId == transaction.fromAccountId }
    val fromAccountAmount = fromAccount?.balance?.amount

    val fromAccount1 = accounts.find { it.accountId == transaction.fromAccountId }
    // Without a matching account or a formatted balance, the "amount not available" string is
    // shown instead.
    val formattedFromAccountAmount =
        fromAccount1?.formattedBalance?.toString()
            ?: stringResource(R.string.cancel_bill_payment_amount_not_available)

    val fromAccount2 = accounts.find { it.accountId == transaction.fromAccountId }
    // The currency code is null when no account matches, and it is passed on to
    // AccountDetailsComponent as is.
    val currencyCode = fromAccount2?.currencyCode

    // The icon's vertical offset depends on whether the reference number line is shown in the
    // header.
    val iconTopOffset = if (transaction.pastTransactionReferenceNumber != null) {
        spacing().referenceIconOffset
    } else {
        spacing().iconOffset
    }

    // Built on every composition, even when the reference number is null. It is attached only
    // inside the non-null branch, so a "null" text from toString never reaches accessibility.
    val contentDesc = "${
        stringResource(
            R.string.accessibility_reference_number
        )
    } ${transaction.pastTransactionReferenceNumber.toString().spelledPerWord()}"

    // The outer column fills the screen and applies the window-size background and side padding.
    // Its children are the scrollable details and the fixed bottom button box.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxSize()
            .padding(horizontal = sidePadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scrollable details take the space above the bottom button
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .background(bankingColors().background)
        ) {
            // semantics(true) merges the descendants, so a screen reader reads the status text and
            // reference number as one item.
            Box(
                contentAlignment = Alignment.Center,
                modifier = modifier
                    .fillMaxWidth()
                    .background(StatusHeaderBackground)
                    .padding(horizontal = spacing().headerPadding)
                    .padding(top = spacing().headerPadding)
                    .semantics(true) {}
            ) {
                // Decorative only: contentDescription is null, and the status text below carries
                // the meaning. Unknown statuses get the pending icon.
                Image(
                    painter = painterResource(id = statusIcon(transaction.status)),
                    contentDescription = null,
                    modifier = modifier.offset(y = iconTopOffset)
                )

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Unknown statuses produce an empty string, which leaves the header with no
                    // status text.
                    Text(
                        text = statusText(transaction.status),
                        color = StatusTextColor,
                        fontSize = spacing().statusFontSize
                    )
                    Spacer(modifier.height(32.dp))
                    // The reference line and its spelled-out accessibility description appear only
                    // when pastTransactionReferenceNumber is non-null.
                    if (transaction.pastTransactionReferenceNumber != null) {
                        Text(
                            text = stringResource(
                                id = R.string.bill_payment_cancel_label_ref_num,
                                transaction.pastTransactionReferenceNumber.toString()
                            ),
                            modifier =
                            modifier
                                .padding(bottom = spacing().referenceBottomPadding)
                                .semantics {
                                    this.contentDescription = contentDesc
                                },
                            color = StatusTextColor
                        )
                    }
                }
            }

            Column(
                modifier =
                modifier
                    .padding(horizontal = spacing().contentPadding)
                    .padding(top = spacing().sectionTopPadding)
            ) {
                // Label and amount are merged into one accessibility node, like each field group
                // below.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = spacing().contentPadding)
                        .padding(bottom = spacing().itemBottomPadding)
                        .semantics(true) {}
                ) {
                    Text(
                        text = stringResource(id = R.string.label_amount),
                        style = styles().fieldLabel,
                    )
                    // The amount is always formatted as CAD, not with the from-account's currency
                    // code. A null result from formatAmount shows as empty text.
                    Text(
                        text = CurrencyUtils.formatAmount(
                            BigDecimal(transaction.amount.amount),
                            "CAD"
                        )?.toString() ?: ""
                    )
                }

                Divider()

                // The account type display name is resolved from both the transaction's account
                // type code and its account id.
                AccountDetailsComponent(
                    label = stringResource(id = R.string.bill_payment_cancel_from_account_label),
                    accountName = transaction.fromAccountNumber,
                    accountType = AccountTypeResolver.getAccountTypeDisplayNameFromCode(
                        transaction.fromAccountType,
                        transaction.fromAccountId
                    ),
                    balanceRemaining = fromAccountAmount,
                    formattedBalanceRemaining = formattedFromAccountAmount,
                    fromAccountCurrencyCode = currencyCode,
                )

                Divider()

                // Payee name and account number come straight from the transaction, with no
                // lookup.
                PayeeDetailsComponent(
                    label = stringResource(id = R.string.bill_payment_payee_label),
                    payeeName = transaction.payeeName,
                    payeeAccountNumber = transaction.payeeAccountNumber
                )

                Divider()
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = spacing().contentPadding)
                        .padding(vertical = spacing().itemVerticalPadding)
                        .semantics(true) {}
                ) {
                    Text(
                        text = stringResource(id = R.string.label_date),
                        style = styles().fieldLabel
                    )
                    // paymentDate is passed to convertDate together with a date-time pattern that
                    // carries a zone offset and the display format from calendarDateFormat(). The
                    // returned text is shown as is.
                    Text(
                        text = convertDate(
                            transaction.paymentDate,
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                            calendarDateFormat()
                        )
                    )
                }
                Divider()

                // The recurrence rows are composed only for transactions that have an upcoming
                // frequency value.
                if (transaction.upcomingTransactionFrequency != null) {
                    val description =
                        Frequency.getFrequency(transaction.upcomingTransactionFrequency)
                    // getFrequency maps the raw frequency to an entry whose resId gives the
                    // displayed description.
                    val frequencyDescription = stringResource(id = description.resId)
                    // The upcoming count is turned into text here and later fed into the
                    // "frequency after" string.
                    val frequencyEnds = transaction.upcomingTransactionCount.toString()

                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(start = spacing().contentPadding)
                            .padding(vertical = spacing().itemVerticalPadding)
                            .semantics(true) {}
                    ) {
                        Text(
                            text = stringResource(id = R.string.bill_payment_cancel_how_often),
                            style = styles().fieldLabel
                        )
                        Text(
                            text = frequencyDescription
                        )
                    }

                    Divider()

                    // The "ends" row shows only when the description is non-empty, the count text
                    // is non-empty, and the upper-cased description differs from the "once"
                    // string. For example, a weekly description with count 5 passes all three
                    // checks and shows the row with 5.
                    if (frequencyDescription.isNotEmpty() &&
                        frequencyDescription.uppercase() != stringResource(id = R.string.bill_payment_cancel_frequency_once) &&
                        frequencyEnds.isNotEmpty()
                    ) {
                        Column(
                            modifier = modifier
                                .padding(horizontal = spacing().contentPadding)
                                .padding(vertical = spacing().itemVerticalPadding)
                                .semantics(true) {}
                        ) {
                            Text(
                                text = stringResource(id = R.string.bill_payment_cancel_frequency_ends),
                                style = styles().fieldLabel
                            )
                            Text(
                                text = stringResource(
                                    id = R.string.bill_payment_cancel_frequency_after,
                                    frequencyEnds
                                )
                            )
                        }
                    }
                    Divider()
                }

                // The rules info appears only for in-progress payments. PENDING gets the
                // recurring-payment rules appended after a space, while PROCESSING gets only the
                // base rules text.
                if (isInProgress(transaction.status)) {
                    val statusString =
                        if (transaction.status.uppercase() == TransactionStatusType.PENDING.name) {
                            "${
                                stringResource(id = R.string.bill_payment_cancel_rules_info)
                            } ${
                                stringResource(id = R.string.bill_payment_cancel_recurring_payment_rules_info)
                            }"
                        } else {
                            stringResource(id = R.string.bill_payment_cancel_rules_info)
                        }
                    Row(
                        modifier =
                        modifier.padding(top = spacing().contentPadding, bottom = spacing().infoBottomPadding)
                    ) {
                        // The info icon is decorative, with no content description; the text
                        // beside it carries the message.
                        Image(
                            modifier =
                            modifier
                                .padding(
                                    start = spacing().itemVerticalPadding,
                                    end = spacing().infoIconPadding
                                )
                                .padding(vertical = spacing().infoIconPadding),
                            painter = painterResource(id = R.drawable.ic_bill_payment_cancel_info),
                            contentDescription = null
                        )
                        Column {
                            Text(
                                text = statusString,
                                fontSize = spacing().infoFontSize,
                            )
                        }
                    }
                }
            }
        }

        // This box is outside the scrolling column, so the button stays visible while the details
        // scroll.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(bankingColors().background)
                .padding(horizontal = spacing().contentPadding)
                .padding(top = spacing().headerPadding, bottom = spacing().contentPadding)
        ) {
            if (isInProgress(transaction.status)) {
                // For in-progress payments, the button only opens the verification dialog. Nothing
                // is cancelled until the dialog's cancel action runs.
                ActionButton(
                    modifier = modifier.fillMaxWidth(),
                    text = stringResource(R.string.bill_payment_cancel_payment_button),
                    onClick = { setDisplayValidation() },
                )
            } else {
                // Completed, cancelled or unrecognised payments cannot be cancelled here, so the
                // button offers to review payments instead.
                ActionButton(
                    modifier = modifier
                        .fillMaxWidth(),
                    text = stringResource(R.string.bill_payment_cancel_review_payments_button),
                    onClick = reviewPaymentsAction,
                )
            }
        }
    }

    // trackStep runs in an effect, so it fires once per opening of the dialog rather than on
    // every recomposition.
    if (displayValidation) {
        LaunchedEffect(Unit) {
            billPaymentsAnalytics.trackStep(1, "verification")
        }
        // The dialog's height is capped at the screen height. Dismissing it resets both the
        // validation and cut-off flags upstream, and its cancel action is the only path to the
        // view model's cancelPayment.
        CancelBillPaymentVerificationDialog(
            modifier = Modifier
                .heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
            transaction,
            accounts,
            dismissAction = { dismissValidationDialog() },
            cancelAction = { cancelPaymentAction() },
            outSideCutOffTime = outSideCutOffTime,
            reviewAction = { reviewPaymentsAction() },
        )
    }

    // The confirmation waits until the dialog flag is false. A successful cancel while the dialog
    // is still flagged shows nothing new until the dialog is dismissed. Step 2 is tracked once
    // each time this branch enters composition.
    if (billPaymentCanceledSuccessfully && !displayValidation) {
        LaunchedEffect(Unit) {
            billPaymentsAnalytics.trackStep(2, "confirmation")
        }
        // The accounts list is passed as cancelledPayments, alongside the same transaction shown
        // in the details.
        CancelBillPaymentConfirmationScreen(
            windowSize = windowSize,
            cancelledPayments = accounts,
            transaction = transaction,
            viewOnDemand = { reviewPaymentsAction() }
        )
    }

    // The error dialog needs both the display flag and a non-null message. Pressing OK hands
    // control back to the view model's dismissErrorDialog.
    if (displayProblem && problems != null) {
        ErrorDialogComponent(
            confirmText = stringResource(id = R.string.ok),
            body = problems,
            onPrimaryButton = { dismissErrorDialog() },
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Marked composable because it reads string resources. DELETED maps to the "cancelled" text, and
 * any unmatched status maps to an empty string.
 */
@Composable
fun statusText(status: String): String {
    return when (status.uppercase()) {
        TransactionStatusType.PENDING.name ->
            stringResource(id = R.string.bill_payment_cancel_transaction_status_pending_text)

        TransactionStatusType.PROCESSING.name ->
            stringResource(id = R.string.bill_payment_cancel_transaction_status_processing_text)

        TransactionStatusType.COMPLETED.name ->
            stringResource(id = R.string.bill_payment_cancel_transaction_status_completed_text)

        TransactionStatusType.DELETED.name ->
            stringResource(id = R.string.bill_payment_cancel_transaction_status_cancelled_text)

        else -> ""
    }
}

/**
 * Returns a drawable id without reading composition state. PENDING, PROCESSING and any unmatched
 * status all share the pending icon.
 */
fun statusIcon(status: String): Int {
    return when (status.uppercase()) {
        TransactionStatusType.PENDING.name -> R.drawable.ic_bill_payment_pending_large
        TransactionStatusType.PROCESSING.name -> R.drawable.ic_bill_payment_pending_large
        TransactionStatusType.COMPLETED.name -> R.drawable.ic_bill_payment_confirmed_large
        TransactionStatusType.DELETED.name -> R.drawable.bill_payment_cancelled_large
        else -> R.drawable.ic_bill_payment_pending_large
    }
}

/**
 * True only for PENDING or PROCESSING, compared after a locale-independent uppercase(). For
 * example, "processing" becomes "PROCESSING" and returns true, while "completed" returns false.
 * This result picks both the rules info block and which bottom button is shown.
 */
fun isInProgress(status: String): Boolean {
    return (
        status.uppercase() == TransactionStatusType.PENDING.name ||
            status.uppercase() == TransactionStatusType.PROCESSING.name
        )
}
