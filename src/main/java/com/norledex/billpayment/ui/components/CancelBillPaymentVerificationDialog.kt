/*
 * Shows a confirmation dialog for cancelling one bill payment and reports the user's choice
 * through the callbacks it is given. The source account is found by matching
 * `transaction.fromAccountId` against `accounts`, and its balance, formatted balance and currency
 * code are passed to the account section. A scrollable body lists the amount, the source account,
 * the payee, the date and, when the payment has a frequency, how often it runs and when it ends.
 * `outSideCutOffTime` chooses between two layouts: an alert banner with a single "Review payments"
 * button, or a rules banner with Back and Cancel buttons.
 */
package com.norledex.billpayment.ui.components

import accounttype.AccountTypeResolver
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.ui.screens.AccountDetailsComponent
import com.norledex.billpayment.ui.screens.cancelbillpayments.TransactionStatusType
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.Buttons
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.LocalBankingColors
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles
import com.norledex.tools.basic.CurrencyUtils
import com.google.android.play.core.assetpacks.t0_2
import java.math.BigDecimal
import palette.AlertBackground
import palette.InfoBackground

/**
 * Dialog that shows the details of the bill payment to cancel and provides
 * either the back / cancel transaction buttons or, when the current time is
 * outside the cut-off time, a "Review payments" button.
 */
@Composable
fun CancelBillPaymentVerificationDialog(
    modifier: Modifier = Modifier,
    transaction: BillPaymentTransaction,
    accounts: List<Account>,
    onDismissDialog: () -> Unit,
    onYesClick: () -> Unit,
    outSideCutOffTime: Boolean,
    reviewPaymentsAction: () -> Unit

) {

    // Balance of the account the payment is made from

    val amountAccessibilityText =
        accounts.firstOrNull { it.accountId == transaction.fromAccountId }?.balance?.amount


    // Each lookup scans `accounts` on its own and takes the first match, so duplicate ids resolve
    // to the first entry. When no account matches, all three values are null.
    val formattedBalance =
        accounts.firstOrNull { it.accountId == transaction.fromAccountId }?.formattedBalance?.toString()

    // Fallback text when the formatted balance is not available
    val amountValue =
        formattedBalance ?: stringResource(id = R.string.cancel_bill_payment_amount_not_available)

    // Currency code of the account the payment is made from
    val amountCurrencyAccessibility = accounts.firstOrNull {
        // The currency code can be null in the same way as the balance; both go to
        // `AccountDetailsComponent` unchanged.
        it.accountId == transaction.fromAccountId
    }?.currencyCode

    // `onDismissDialog` is called for system dismiss requests such as back presses. Because
    // `dismissOnClickOutside` is false, the dialog can only close through a button or the back
    // action.
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(
            dismissOnClickOutside = false // Clicking outside will not close the dialog
        )
    ) {
        // The scroll state is created inside the dialog content, so it is kept across
        // recompositions while the dialog is shown.
        val scrollState = rememberScrollState()
        // The outer column stacks the scrollable body above the bottom actions. This keeps the
        // buttons outside the scrolled area.
        Column(
            modifier = modifier
                .background(LocalBankingColors.current.background)
        ) {
            // `weight(1f, fill = false)` lets the body take no more than the space left after the
            // buttons, and it may be shorter. Long content then scrolls instead of pushing the
            // buttons off the dialog.
            Column(
                modifier = modifier
                    .wrapContentHeight()
                    .verticalScroll(scrollState)
                    .weight(1f, fill = false)
            ) {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = LocalSpacing.current.large)
                        .padding(top = LocalSpacing.current.medium)
                ) {
                    // The title reuses the cancel-payment button's string, so it reads the same as
                    // the button that opened the dialog.
                    Text(
                        text = stringResource(id = R.string.bill_payment_cancel_payment_button),
                        modifier = Modifier
                            .padding(LocalSpacing.current.medium)
                            .align(Alignment.CenterHorizontally),
                        style = LocalStyles.current.heading
                    )
                }

                /**
                 * Outside the cut-off time: show the alert message.
                 */
                if (outSideCutOffTime) {
                    // This spacer and the one after the banner appear only in the outside-cut-off
                    // layout. The within-cut-off layout has no extra gap at the top.
                    Spacer(modifier = modifier.height(LocalSpacing.current.xLarge_24dp))
                    // The alert row spans the full width with the alert background. The icon and
                    // message sit centred vertically.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .background(AlertBackground)
                            .padding(vertical = LocalSpacing.current.small)
                            .padding(end = LocalSpacing.current.medium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon has a null content description, so screen readers announce only
                        // the message text beside it.
                        Image(
                            painter = painterResource(R.drawable.ic_cancel_bill_payment_alert_icon),
                            contentDescription = null,
                            alignment = Alignment.Center
                        )
                        // The text repeats the alert background so its area matches the row behind
                        // it.
                        Text(
                            text = stringResource(id = R.string.cancel_bill_payment_0089_error_message),
                            modifier = Modifier.background(AlertBackground, RectangleShape),
                            style = LocalStyles.current.caption
                        )
                    }
                    // This spacer separates the alert from the detail rows that follow.
                    Spacer(modifier = Modifier.height(LocalSpacing.current.large_32dp))
                }
                // Every detail group below is indented by the same horizontal padding, and groups
                // are separated by dividers.
                Column(
                    modifier = modifier
                        .wrapContentHeight()
                        .padding(horizontal = LocalSpacing.current.large)
                        .padding(top = LocalSpacing.current.medium)
                ) {
                    // Detail groups use `semantics(mergeDescendants = true)`, so the label and
                    // value are read as one accessibility node.
                    Spacer(modifier = modifier.height(LocalSpacing.current.xSmall))
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(start = LocalSpacing.current.regular)
                            .padding(bottom = LocalSpacing.current.compact)
                            .semantics(mergeDescendants = true) {}
                    ) {
                        // The label comes first and the value second, and this order is the order
                        // the merged node is read in.
                        Text(
                            text = stringResource(id = R.string.label_amount),
                            style = LocalStyles.current.label
                        )
                        // `transaction.amount.amount` is parsed with `BigDecimal(...)`, which
                        // throws on non-numeric text. The currency passed is always "CAD",
                        // whatever `amountCurrencyAccessibility` holds.
                        val amount = CurrencyUtils.formatCurrency(BigDecimal(transaction.amount.amount), "CAD")
                        // If formatting yields null, `orEmpty()` shows an empty line instead of
                        // the word "null".
                        Text(
                            text = amount?.toString().orEmpty()
                        )
                    }
                    Divider()
                    // The account type is resolved from both the type and the id of the source
                    // account. `balance` may be null here, while `formattedBalance` always has
                    // text because of its fallback.
                    AccountDetailsComponent(
                        accountLabel = stringResource(R.string.bill_payment_cancel_from_account_label),
                        accountNumber = transaction.fromAccountNumber,
                        accountType = AccountTypeResolver.resolve(
                            accountType = transaction.fromAccountType,
                            accountId = transaction.fromAccountId
                        ),
                        balance = amountAccessibilityText,
                        formattedBalance = amountValue,
                        currencyCode = amountCurrencyAccessibility
                    )
                    Divider()
                    // The payee section shows the name and account number taken directly from the
                    // transaction.
                    PayeeDetailsComponent(
                        label = stringResource(R.string.bill_payment_payee_label),
                        name = transaction.payeeName,
                        accountNumber = transaction.payeeAccountNumber
                    )
                    Divider()
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(start = LocalSpacing.current.regular)
                            .padding(vertical = LocalSpacing.current.compact)
                            .semantics(mergeDescendants = true) {}
                    ) {
                        // The date group has the same layout as the amount group, with a label
                        // followed by its value.
                        Text(
                            text = stringResource(id = R.string.label_date),
                            style = LocalStyles.current.label
                        )
                        val date = t0_2.G(transaction.paymentDate)
                        Text(
                            text = t0_2.M(t0_2.W(), date)
                        )
                    }
                    Divider()
                    // The frequency and end-count rows appear only when the transaction has a
                    // frequency. With none, the section after the date divider is empty.
                    if (transaction.upcomingTransactionFrequency != null) {
                        // `Frequency.getFrequency` maps the transaction's frequency to an entry,
                        // and the displayed label is the string behind its `resId`.
                        val transactionFrequency =
                            stringResource(
                                id = Frequency.getFrequency(
                                    transaction.upcomingTransactionFrequency
                                ).resId
                            )
                        Column(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(start = LocalSpacing.current.regular)
                                .padding(vertical = LocalSpacing.current.compact)
                                .semantics(mergeDescendants = true) {}
                        ) {
                            Text(
                                text = stringResource(id = R.string.bill_payment_cancel_how_often),
                                style = LocalStyles.current.label
                            )
                            Text(
                                text = transactionFrequency
                            )
                        }
                        Divider()
                        // A payment counts as recurring when its label is non-empty and the
                        // uppercased label differs from the "once" string exactly as stored. For
                        // example, a label "Weekly" becomes "WEEKLY", which differs from the once
                        // string, so the end row is shown.
                        val isRecurringTransaction =
                            transactionFrequency.isNotEmpty() &&
                                    transactionFrequency.uppercase() !=
                                    stringResource(id = R.string.bill_payment_cancel_frequency_once)
                        // The count is turned into text and placed into the "after" format string.
                        // For example, a count of 3 fills the placeholder with "3".
                        val formattedRecurringCount = transaction.upcomingTransactionCount.toString()
                        // Shows after how many payments a recurring payment ends
                        if (isRecurringTransaction && formattedRecurringCount.isNotEmpty()) {
                            // This group sets no `fillMaxWidth`, unlike the others, so it is only
                            // as wide as its text.
                            Column(
                                modifier = modifier
                                    .padding(start = LocalSpacing.current.regular)
                                    .padding(vertical = LocalSpacing.current.compact)
                                    .semantics(mergeDescendants = true) {}
                            ) {
                                Text(
                                    text = stringResource(id = R.string.bill_payment_cancel_frequency_ends),
                                    style = LocalStyles.current.label
                                )
                                Text(
                                    text = stringResource(
                                        id = R.string.bill_payment_cancel_frequency_after,
                                        formattedRecurringCount
                                    )
                                )
                            }
                        }
                    }
                }
                /**
                 * Within the cut-off time: show the
                 * cancellation rules in the dialog body.
                 */
                if (!outSideCutOffTime) {
                    // The rules banner appears only within the cut-off time, and it takes the
                    // place of the alert shown in the other layout.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(InfoBackground)
                            .padding(vertical = LocalSpacing.current.compact)
                            .padding(end = LocalSpacing.current.regular)
                    ) {
                        // The status string is compared with the enum's name. "PENDING" selects
                        // the recurring-payment rules text, and any other status, including
                        // unknown ones, selects the general rules text.
                        val rulesInfoRes = if (transaction.status == TransactionStatusType.PENDING.name)
                            R.string.bill_payment_cancel_recurring_payment_rules_info
                        else
                            R.string.bill_payment_cancel_rules_info

                        // The decorative icon has no description, and its padding matches the
                        // banner's vertical padding.
                        Image(
                            painter = painterResource(R.drawable.ic_info_verification_popup),
                            contentDescription = null,
                            modifier = modifier.padding(LocalSpacing.current.compact)
                        )
                        Text(
                            text = stringResource(id = rulesInfoRes),
                            modifier = Modifier.background(InfoBackground),
                            style = LocalStyles.current.body
                        )
                    }
                }
                // This bottom spacer stays inside the scroll area, so the last content keeps a gap
                // above the actions in both layouts.
                Spacer(modifier = modifier.height(LocalSpacing.current.standard))
            }
            /**
             * Bottom actions:
             * - if outside cut-off time: show the "Review payments" button
             * - otherwise: show the bottom buttons (Back / Cancel transaction)
             */
            if (outSideCutOffTime) {
                // The "Review payments" action replaces Back and Cancel, so outside the cut-off
                // time the dialog has no cancel path. It closes only through the review action or
                // a system dismiss.
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(LocalBankingColors.current.background)
                        .padding(LocalSpacing.current.regular)
                ) {
                    // The button calls `reviewPaymentsAction` directly. This composable does not
                    // close the dialog itself.
                    ActionButton(
                        padding = LocalSpacing.current.buttonSpacing,
                        text = stringResource(R.string.bill_payment_cancel_review_payments_button),
                        onClick = reviewPaymentsAction
                    )
                }
            } else {
                // Back calls the same `onDismissDialog` used for system dismiss. Cancel calls
                // `onYesClick`, which is the only callback that confirms the cancellation.
                Buttons(
                    onBack = onDismissDialog,
                    onCancel = onYesClick,
                    backLabel = stringResource(id = R.string.back_button_label),
                    cancelLabel = stringResource(id = R.string.bill_payment_cancel_transaction)
                )
                // The spacer has no size of its own and only bottom padding, which leaves a gap
                // below the buttons.
                Spacer(modifier = modifier.padding(bottom = LocalSpacing.current.regular))
            }
        }
    }
}
