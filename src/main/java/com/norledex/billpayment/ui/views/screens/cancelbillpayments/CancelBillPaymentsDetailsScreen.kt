/*
 * Shows the details of one bill payment and lets the user either start cancelling it or go back to
 * review payments. CancelBillPaymentsDetailsScreen reads the view model's UiState, draws the
 * masthead, and once loading is false hands the selected transaction, the accounts, the UiState
 * flags and view-model callbacks to CancelBillPaymentsDetails. That composable lays out a status
 * header, amount, source account, payee, date, frequency, cancel rules and a pinned bottom button.
 * It then layers a verification dialog, a confirmation screen and an error dialog on top, each
 * chosen from the flags displayValidation, billPaymentCanceledSuccessfully and displayProblems.
 * The status helpers at the end compare strings without regard to case and decide the icon, the
 * label and which actions appear.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.TransactionFunds
import com.norledex.billpayment.ui.screens.AccountDisplayComponent
import com.norledex.billpayment.ui.utils.formattedAccountType
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.components.CancelBillPaymentVerificationDialog
import com.norledex.billpayment.ui.views.components.PayeeDetailsComponent
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.ErrorDialogComponent
import com.norledex.composeui.components.dateFormatLong
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.types.AccountOwnerType
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.BankingTheme
import com.norledex.theme.inputColor
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.textMedium
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils
import java.math.BigDecimal
import kotlin.math.ceil

/**
 * Entry composable for the payment-details screen. It renders nothing in the content area while
 * loading, and it forwards user actions to the view model through method references and lambdas.
 */
@Composable
fun CancelBillPaymentsDetailsScreen(
    modifier: Modifier = Modifier,
    uiState: CancelBillPaymentsViewModel.UiState,
    billPaymentsAnalytics: BillPaymentsAnalyticsTracking,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    isEnabled: Boolean,
    loadChatBot: (isSessionExpired: Boolean) -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatStateDetails?>,
    chatBotEvent: ChatBotState,
    viewModel: CancelBillPaymentsViewModel,
    reviewPaymentsAction: () -> Unit,
    errorDialogInputs: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    // Both dismiss callbacks are bound once as method references on the view model. The child
    // composable then receives plain functions and never touches the view model itself.
    val dismissErrorDialog: () -> Unit = viewModel::setDismissErrorDialog
    val dismissValidationDialog: () -> Unit = viewModel::dismissValidationDialog

    // The topBar slot builds the masthead and invokes it right away with the current composer and
    // 0. The composable navigation button is handed over as a plain two-argument function, which
    // is why the unchecked cast is suppressed.
    Scaffold(
        topBar = {
            @Suppress("UNCHECKED_CAST")
            CancelBillPaymentsMastheadLambda(
                topBarNavigationButton as Function2<Composer, Int, Unit>,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                isEnabled,
                liveChatEvent,
                chatBotEvent,
                errorDialogInputs
            ).invoke(currentComposer, 0)
        },
        content = {
            when (uiState.loading) {
                // Only the false case draws content. For any other value of loading the else
                // branch is empty, so only the top bar shows.
                false -> {
                    // The status is lower-cased into the analytics screen name. For example,
                    // "PENDING" is tracked as "pending-payment-details" under the
                    // "payments-history" hierarchy.
                    val transactionStatus = uiState.selectedTransaction.status
                    // The effect is keyed on the whole uiState, so it runs again whenever a
                    // non-equal state arrives. The tracking call can therefore fire more than once
                    // while the screen stays open.
                    LaunchedEffect(key1 = uiState) {
                        billPaymentsAnalytics.trackBillPaymentState(
                            name = "${transactionStatus.lowercase()}-payment-details",
                            hierarchy = "payments-history"
                        )
                    }

                    // cancelPaymentAction captures the id of the transaction selected at this
                    // composition. isEditable is taken from outSideCutOffTime, and the
                    // verification dialog receives it.
                    CancelBillPaymentsDetails(
                        modifier = modifier,
                        windowSize = windowSize,
                        transaction = uiState.selectedTransaction,
                        accounts = uiState.accounts,
                        reviewPaymentsAction = reviewPaymentsAction,
                        cancelPaymentAction = { viewModel.cancelBillPaymentTransaction(uiState.selectedTransaction.id) },
                        showConfirmation = uiState.billPaymentCanceledSuccessfully,
                        showError = uiState.displayProblems,
                        errorMessage = uiState.problems,
                        dismissErrorDialog = dismissErrorDialog,
                        isEditable = uiState.outSideCutOffTime,
                        showVerification = uiState.displayValidation,
                        setDisplayValidation = viewModel::setDisplayValidation,
                        dismissValidationDialog = dismissValidationDialog
                    )
                }

                else -> {
                }
            }
        }
    )
}

/**
 * Draws the details of one transaction and decides which overlays appear. The overlays depend on
 * three flags: showVerification, then showConfirmation (only when not verifying), then showError
 * (only when a message is present).
 */
@Composable
internal fun CancelBillPaymentsDetails(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    transaction: BillPaymentTransaction,
    accounts: List<Account>,
    reviewPaymentsAction: () -> Unit,
    cancelPaymentAction: () -> Unit,
    showConfirmation: Boolean,
    showError: Boolean,
    errorMessage: String?,
    dismissErrorDialog: () -> Unit,
    isEditable: Boolean,
    showVerification: Boolean,
    setDisplayValidation: () -> Unit,
    dismissValidationDialog: () -> Unit
) {
    // Only WindowSize.Compact counts as phone portrait. Every other size gets the wider,
    // fraction-based inset and the input background colour.
    val isPhonePortrait = (windowSize == WindowSize.Compact)
    val tracking = LocalBillPaymentsAnalytics.current

    // On larger screens the content is inset by a fraction of the screen width on each side
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toDouble()
    // The inset is half of the fraction times the screen width, rounded up with ceil. For example,
    // a fraction of 0.3 on a 1000 dp screen gives 0.3 × 1000 / 2 = 150 dp on each side, and 150.2
    // would become 151.
    val sideInset = ceil(MaterialTheme.spacing.fractions.doubleRef0_36 * screenWidthDp / 2)
    val insetPadding =
        if (isPhonePortrait) MaterialTheme.spacing.medium else sideInset.dp

    var backgroundColor = if (isPhonePortrait) {
        BankingTheme.colors.surfaceVariant
    } else {
        inputColor
    }
    // The source account is found by matching accountId to the transaction's fromAccountId, and
    // the same lookup is repeated below for the text and the currency. If no account matches,
    // balance and currency are null and the text falls back to the "amount not available" string.
    val totalBalanceAmount = accounts.firstOrNull { it.accountId == transaction.fromAccountId }?.balance?.amount

    val balanceAmountText =
        accounts.firstOrNull { it.accountId == transaction.fromAccountId }?.formattedBalance?.toString()
            ?: stringResource(R.string.cancel_bill_payment_amount_not_available)

    val accountCurrency =
        accounts.firstOrNull { it.accountId == transaction.fromAccountId }?.currencyCode

    // The outer column fills the height. The inner scrolling column takes weight 1f, so the bottom
    // button box always sits below the scroll area instead of scrolling away with it.
    Column(
        modifier
            .background(backgroundColor)
            .fillMaxHeight()
            .padding(horizontal = insetPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .background(BankingTheme.colors.surfaceVariant),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The empty semantics block with mergeDescendants makes a screen reader treat the
            // status header as a single node. The image and the text column are stacked and
            // centred in the Box.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(secureSysLightColorSurfaceDefault)
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(top = MaterialTheme.spacing.medium)
                    .semantics(mergeDescendants = true) {

                    },
                contentAlignment = Alignment.Center
            ) {
                // The icon is pushed down further when a reference number line exists, because the
                // text column is then taller. The offset is sizeRef62 with a reference number and
                // sizeRef40 without one.
                val imageOffsetY =
                    if (transaction.pastTransactionReferenceNumber != null) MaterialTheme.spacing.generic.sizeRef62 else MaterialTheme.spacing.generic.sizeRef40

                // The accessibility label is the localized reference prefix plus the reference
                // number converted by toNumbersReadIndividually. It is built even when the
                // reference is absent, but it is only applied inside the non-null branch below.
                val referenceNumberDescription =
                    stringResource(R.string.accessibility_reference_number) +
                        AccessibilityUtils.toNumbersReadIndividually(transaction.pastTransactionReferenceNumber.toString())

                // The icon is decorative, with contentDescription null. The status text next to it
                // carries the meaning for screen readers.
                Image(
                    painter = painterResource(id = getStatusIconRes(transaction.status)),
                    contentDescription = null,
                    modifier = modifier.offset(y = imageOffsetY),
                )
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // For a status outside the four known values, setTransactionStatus returns "",
                    // so this line shows no text.
                    Text(
                        text = setTransactionStatus(transaction.status),
                        color = textMedium,
                        fontSize = MaterialTheme.spacing.textSize.textSizeRef22
                    )
                    Spacer(modifier = modifier.height(32.dp))

                    // The reference line appears only for a non-null
                    // pastTransactionReferenceNumber. Its semantics override replaces the visible
                    // text for screen readers with the digit-by-digit description built above.
                    if (transaction.pastTransactionReferenceNumber != null) {
                        Text(
                            text = stringResource(
                                R.string.bill_payment_cancel_label_ref_num,
                                transaction.pastTransactionReferenceNumber.toString()
                            ),
                            modifier = modifier
                                .padding(bottom = MaterialTheme.spacing.generic.sizeRef42)
                                .semantics {
                                    contentDescription = referenceNumberDescription
                                },
                            color = textMedium
                        )
                    }
                }
            }
            Column(
                modifier = modifier
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8)
                    .padding(top = MaterialTheme.spacing.generic.sizeRef64),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Amount block; the empty merge-semantics block makes the label and the value read
                // as one item.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = MaterialTheme.spacing.medium)
                        .padding(bottom = MaterialTheme.spacing.large)
                        .semantics(mergeDescendants = true) {

                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = stringResource(R.string.label_amount), style = MaterialTheme.styles.labelText)
                    // The amount string is parsed with BigDecimal(String), which throws
                    // NumberFormatException for text that is not numeric. The value is always
                    // formatted with the currency code "CAD", and a null result from
                    // formatCurrency becomes an empty string.
                    Text(
                        text = CurrencyUtils.formatCurrency(
                            BigDecimal(transaction.amount.amount),
                            "CAD"
                        )
                            ?.toString().orEmpty()
                    )
                }
                Divider()
                // The component receives both the raw balance (null when no account matched) and
                // the display text with its fallback, plus the matched account's currency code.
                AccountDisplayComponent(
                    label = stringResource(R.string.bill_payment_cancel_from_account_label),
                    accountNumber = transaction.fromAccountNumber,
                    accountType = formattedAccountType(
                        transaction.fromAccountType,
                        transaction.fromAccountId
                    ),
                    balance = totalBalanceAmount,
                    amount = balanceAmountText,
                    currencyCode = accountCurrency
                )
                Divider()
                // Payee section; it shows the payee name and account number straight from the
                // transaction.
                PayeeDetailsComponent(
                    label = stringResource(R.string.bill_payment_payee_label),
                    payeeAccountNumber = transaction.payeeAccountNumber,
                    payeeName = transaction.payeeName
                )
                Divider()
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = MaterialTheme.spacing.medium)
                        .padding(vertical = MaterialTheme.spacing.medium)
                        .semantics(mergeDescendants = true) {

                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(stringResource(R.string.label_date), style = MaterialTheme.styles.labelText)
                    // paymentDate is parsed with a pattern that expects a date, a time and a zone
                    // offset. It is re-formatted with the long date format from dateFormatLong.
                    val formattedDate = DateUtils.convertDate(
                        transaction.paymentDate,
                        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                        (dateFormatLong())
                    )

                    Text(formattedDate)
                }
                Divider()

                // The whole frequency section, including the "ends after" row and the closing
                // divider, is drawn only when the transaction has an upcoming frequency.
                if (transaction.upcomingTransactionFrequency != null) {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(start = MaterialTheme.spacing.medium)
                            .padding(vertical = MaterialTheme.spacing.medium)
                            .semantics(mergeDescendants = true) {

                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(stringResource(R.string.bill_payment_cancel_how_often), style = MaterialTheme.styles.labelText)

                        Text(
                            stringResource(Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId)
                        )
                    }
                    Divider()
                    // isRecurring holds the localized label of the mapped frequency, or "" when
                    // that resource resolves to an empty string. An empty label suppresses the
                    // "ends" row below.
                    val isRecurring =
                        if (stringResource(Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId).isEmpty()) {
                            ""
                        } else {
                            stringResource(Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId)
                        }
                    // The occurrence count is used in its string form; the ifEmpty guard only
                    // returns "" when that string is already empty.
                    val frequencyOccurance =
                        transaction.upcomingTransactionCount.toString().ifEmpty { "" }
                    // The upper-cased frequency label is compared against the "once" resource
                    // string. The "ends" row is suppressed when they are equal, and also when the
                    // label is empty.
                    val frequencyIsNotOnce = isRecurring.isNotEmpty()
                            && isRecurring.uppercase() != stringResource(R.string.bill_payment_cancel_frequency_once)
                    // The "ends after" row needs both a repeating frequency and a non-empty count.
                    // For a count of 5, the bill_payment_cancel_frequency_after resource is
                    // formatted with "5".
                    if (frequencyIsNotOnce && frequencyOccurance.isNotEmpty()) {
                        Column(
                            modifier = modifier
                                .padding(horizontal = MaterialTheme.spacing.medium)
                                .padding(vertical = MaterialTheme.spacing.medium)
                                .semantics(mergeDescendants = true) {

                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.bill_payment_cancel_frequency_ends),
                                style = MaterialTheme.styles.labelText
                            )

                            Text(
                                stringResource(
                                    R.string.bill_payment_cancel_frequency_after,
                                    frequencyOccurance
                                )
                            )
                        }
                    }
                    Divider()
                }

                // The cancel-rules notice appears under the same status test that picks the cancel
                // button below, so the rules always accompany the cancel action.
                if (transaction.status.isPendingOrProcessing()) {
                    // This comparison ignores case too. The recurring-payment rules are appended
                    // only when the status is "PENDING".
                    val cancelInfo = if (transaction.status.uppercase() == "PENDING") {
                        stringResource(
                            R.string.bill_payment_cancel_rules_info
                        ) + " " + stringResource(R.string.bill_payment_cancel_recurring_payment_rules_info)
                    } else {
                        stringResource(R.string.bill_payment_cancel_rules_info)
                    }
                    // Info row with a decorative icon (contentDescription null) and the rules
                    // text; screen readers rely on the text alone.
                    Row(
                        modifier = modifier.padding(
                            top = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.generic.sizeRef22
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_bill_payment_cancel_info),
                            contentDescription = null,
                            modifier = modifier
                                .padding(start = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.small)
                                .padding(vertical = MaterialTheme.spacing.small)
                        )
                        Column {
                            Text(
                                text = cancelInfo,
                                fontSize = MaterialTheme.spacing.textSize.textSizeRef15
                            )
                        }
                    }
                }
            }
        }
        // The action box sits outside the scrolling column, so the button stays visible. For
        // pending or processing payments it opens verification through setDisplayValidation
        // instead of cancelling right away. For any other status it only returns to review
        // payments.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(BankingTheme.colors.surfaceVariant)
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                ),
            contentAlignment = Alignment.TopStart
        ) {
            if (transaction.status.isPendingOrProcessing()) {
                CustomPrimaryButton(
                    modifier = modifier.fillMaxWidth(),
                    title = stringResource(R.string.bill_payment_cancel_payment_button),
                    onClick = { setDisplayValidation() }
                )
            } else {
                CustomPrimaryButton(
                    modifier = modifier.fillMaxWidth(),
                    title = stringResource(R.string.bill_payment_cancel_review_payments_button),
                    onClick = reviewPaymentsAction
                )
            }
        }
    }

    // Verification is step 1 of the delete funnel. LaunchedEffect(Unit) tracks it each time the
    // dialog block enters composition, so reopening the dialog tracks it again.
    if (showVerification) {
        LaunchedEffect(Unit) {
            tracking.trackDeletePaymentVerificationAndConfirmationState(
                name = "verification",
                stepNumber = 1
            )
        }

        // The dialog's height is capped at the current screen height in dp, so a tall dialog
        // cannot grow past the screen.
        val verificationDialogModifier =
            Modifier
                .heightIn(
                    max = LocalConfiguration.current.screenHeightDp.dp
                )
        // The dialog's callbacks, in order, dismiss it, run the cancel action bound to the
        // transaction id, and return to review payments. isEditable comes from the cut-off-time
        // flag.
        CancelBillPaymentVerificationDialog(
            verificationDialogModifier,
            transaction,
            accounts,
            { dismissValidationDialog() },
            { cancelPaymentAction() },
            isEditable,
            { reviewPaymentsAction() }
        )
    }

    // Confirmation is step 2 and appears only when verification is not showing, so the dialog and
    // the confirmation never render together.
    if (showConfirmation && !showVerification) {
        LaunchedEffect(Unit) {
            tracking.trackDeletePaymentVerificationAndConfirmationState(
                name = "confirmation",
                stepNumber = 2
            )
        }
        // This is shown with isFullWidth = false, and its only action returns to review payments.
        CancelBillPaymentConfirmationScreen(
            windowSize = windowSize,
            fromAccount = accounts,
            transaction = transaction,
            reviewPaymentsAction = { reviewPaymentsAction() },
            isFullWidth = false
        )
    }

    // The error dialog needs both the flag and a non-null message. Pressing OK calls
    // dismissErrorDialog, which the screen binds to the view model's setDismissErrorDialog.
    if (showError && errorMessage != null) {
        ErrorDialogComponent(
            buttonLabel = stringResource(R.string.ok),
            errorMessage = errorMessage,
            onClick = { dismissErrorDialog() },
            color = Color.Black
        )
    }
}

/**
 * Preview that renders the details with one chequing account whose balance and available amounts
 * are 100. With showConfirmation true and showVerification false, the confirmation screen is drawn
 * over the details.
 */
@Preview
@Composable
fun BillPaymentConfirmationScreenPreview() = BankingTheme(true) {
    val transactionMock = BillPaymentTransaction(
        TransactionFunds("CAD", "10", null), "998877", "11223344", "DEPOSIT", "", "Upcoming",
        "John Doe", "", null, "", "123123", "98765", "2022-10-31", null, "", null
    )
    val mockAccounts = listOf(
        Account(
            accountId = "id", accNumber = "12345", nickname = "nickname",
            balance = Funds().apply { amount = BigDecimal(100) },
            available = Funds().apply { amount = BigDecimal(100) },
            transit = "transit", bankNumber = "123", status = AccountStatusType.ACTIVE,
            accountOwnerType = AccountOwnerType.INTERNAL_ACCOUNT, type = AccountType.CHEQUING
        )
    )
    CancelBillPaymentsDetails(
        windowSize = WindowSize.Compact,
        transaction = transactionMock,
        accounts = mockAccounts,
        reviewPaymentsAction = { /* Preview action */ },
        cancelPaymentAction = {},
        showConfirmation = true,
        showError = false,
        errorMessage = null,
        dismissErrorDialog = {},
        isEditable = false,
        showVerification = false,
        setDisplayValidation = {},
        dismissValidationDialog = {}
    )
}

/**
 * Maps a status to its large header icon without regard to case. For example, "completed" gives
 * the confirmed icon. "PENDING" has no branch of its own, so it gets the pending icon through the
 * fallback, as does any unknown status.
 */
fun getStatusIconRes(status: String): Int {
    return when (status.uppercase()) {
        "COMPLETED" -> R.drawable.ic_bill_payment_confirmed_large
        "PROCESSING" -> R.drawable.ic_bill_payment_pending_large
        "DELETED" -> R.drawable.bill_payment_cancelled_large
        else -> R.drawable.ic_bill_payment_pending_large // Default fallback
    }
}

/**
 * Returns the localized status label for the four known statuses, matched without regard to case.
 * Any other value yields an empty string rather than a default label.
 */
@Composable
fun setTransactionStatus(status: String): String {
    return when (status.uppercase()) {
        "COMPLETED" -> {
            stringResource(R.string.bill_payment_cancel_transaction_status_completed_text)
        }
        "PENDING" -> {
            stringResource(R.string.bill_payment_cancel_transaction_status_pending_text)
        }
        "PROCESSING" -> {
            stringResource(R.string.bill_payment_cancel_transaction_status_processing_text)
        }
        "DELETED" -> {
            stringResource(R.string.bill_payment_cancel_transaction_status_cancelled_text)
        }
        else -> ""
    }
}


/**
 * True only for "PENDING" or "PROCESSING" in any case. Kotlin's uppercase() is locale-independent,
 * so the result does not change with the device language. This single test decides both the
 * cancel-rules notice and whether the cancel button or the review button is shown.
 */
fun String.isPendingOrProcessing(): Boolean {
    return (this.uppercase() == "PENDING" || this.uppercase() == "PROCESSING")
}
