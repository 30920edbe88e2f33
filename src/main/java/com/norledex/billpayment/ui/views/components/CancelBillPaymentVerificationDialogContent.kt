/*
 * Renders the body of a dialog that confirms cancelling one bill payment, in one of two modes
 * chosen by isReviewMode. The class keeps the transaction, the from-account figures and three
 * callbacks as constructor fields, and its composable invoke operator lays them out. A scrollable
 * column shows the title, an optional banner and the amount, from-account, payee, date and
 * schedule rows. A fixed bottom area holds the buttons that report the user's choice through the
 * callbacks. In review mode a red alert banner and a single review-payments button appear;
 * otherwise an info banner and back and cancel buttons appear.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.ui.screens.AccountDisplayComponent
import com.norledex.billpayment.ui.utils.formattedAccountType
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.DialogBottomButtons
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorLightBlue
import com.norledex.theme.cibcSecureRefStatusBackgroundRed
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles
import com.norledex.theme.spacing
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import java.math.BigDecimal

/**
 * Stateless holder for what the dialog shows and the actions it reports. Calling the instance
 * composes the content, so the same values are read on every recomposition. Nothing here changes
 * the transaction; each button only forwards to the matching callback.
 */
class CancelBillPaymentVerificationDialogContent(
    private val modifier: Modifier,
    private val isReviewMode: Boolean,
    private val onBackClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val transaction: BillPaymentTransaction,
    private val fromAccountAmount: String,
    private val fromAccountBalance: BigDecimal?,
    private val fromAccountCurrencyCode: String?,
    private val onReviewPaymentsClick: () -> Unit,
) {

    /**
     * The outer column stacks a scrollable detail area above a fixed button area. Most nested
     * layouts start from the caller's modifier rather than a fresh Modifier, so whatever the
     * caller puts in it is applied again at each of those levels.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        // Holds the scroll position of the detail column so it survives recomposition.
        val lazyListState = rememberScrollState()
        Column(
            modifier = modifier
                .background(BankingTheme.colors.surfaceVariant),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f, fill = false) lets the details take at most the space left after the
            // bottom buttons. Long content then scrolls instead of pushing the buttons off screen,
            // and short content only wraps its height.
            Column(
                modifier = modifier
                    .wrapContentHeight()
                    .verticalScroll(lazyListState)
                    .weight(1f, fill = false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10)
                        .padding(top = MaterialTheme.spacing.generic.sizeRef8),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Title of the dialog, centred within its padded column.
                    Text(
                        text = stringResource(id = R.string.bill_payment_cancel_payment_button),
                        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16).align(Alignment.CenterHorizontally),
                        style = MaterialTheme.getStyles().cancelPaymentTitle
                    )

                }
                // Review mode puts a red alert banner with the error message between the title and
                // the details.
                if (isReviewMode) {
                    Spacer(modifier = modifier.height(MaterialTheme.getSpacing().generic.sizeRef30))
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .background(cibcSecureRefStatusBackgroundRed)
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
                            .padding(end = MaterialTheme.spacing.generic.sizeRef8),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is decorative, so it has no content description and screen
                        // readers skip it.
                        Image(
                            painter = painterResource(R.drawable.ic_cancel_bill_payment_alert_icon),
                            contentDescription = null,
                            alignment = Alignment.Center,
                        )
                        Text(
                            text = stringResource(R.string.cancel_bill_payment_0089_error_message),
                            modifier = Modifier
                                .background(cibcSecureRefStatusBackgroundRed),
                            style = MaterialTheme.getStyles().cardTextSmall
                        )
                    }
                    Spacer(modifier = Modifier.height(MaterialTheme.getSpacing().generic.sizeRef16))
                }

                // Detail rows come in a fixed order: amount, from-account, payee, date, then the
                // schedule rows when a frequency is present. A divider separates each row from the
                // next.
                Column(
                    modifier = modifier
                        .wrapContentHeight()
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10)
                        .padding(top = MaterialTheme.spacing.generic.sizeRef8),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = modifier.height(MaterialTheme.getSpacing().generic.sizeRef7))

                    // mergeDescendants makes the label and value read as one accessibility node.
                    // testTagsAsResourceId exposes test tags as resource IDs to UI test tools; the
                    // same setup is repeated for the date and schedule rows.
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(start = (MaterialTheme.spacing.generic.sizeRef8))
                            .padding(bottom = MaterialTheme.spacing.generic.sizeRef12)
                            .semantics(mergeDescendants = true) {
                                testTagsAsResourceId = true
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_amount),
                            style = MaterialTheme.getStyles().labelText
                        )
                        // The amount is always formatted as CAD, whatever the account's currency
                        // code. For example, an amount of 125.50 becomes BigDecimal 125.50 before
                        // formatting. A null result from formatCurrency shows as an empty string.
                        // The BigDecimal constructor throws if given a value it cannot parse.
                        Text(
                            text = CurrencyUtils.formatCurrency(
                                BigDecimal(transaction.amount.amount),
                                "CAD"
                            )?.toString() ?: "",
                        )

                    }
                    Divider()
                    // The from-account row takes its balance, amount text and currency from the
                    // caller, not from the transaction.
                    AccountDisplayComponent(
                        label = stringResource(R.string.bill_payment_cancel_from_account_label),
                        accountNumber = transaction.fromAccountNumber,
                        accountType = formattedAccountType(transaction.fromAccountType, transaction.fromAccountId),
                        balance = fromAccountBalance,
                        amount = fromAccountAmount,
                        currencyCode = fromAccountCurrencyCode,
                    )
                    Divider()
                    // Payee name and account number come straight from the transaction.
                    PayeeDetailsComponent(
                        label = stringResource(R.string.bill_payment_payee_label),
                        payeeName = transaction.payeeName,
                        payeeAccountNumber = transaction.payeeAccountNumber,
                    )
                    Divider()
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(start = (MaterialTheme.spacing.generic.sizeRef8))
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
                            .semantics(mergeDescendants = true) {
                                testTagsAsResourceId = true
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.label_date),
                            style = MaterialTheme.getStyles().labelText
                        )
                        // The payment date is converted by DateUtils.convertDate and then printed
                        // in DateUtils' short format.
                        Text(
                            text = DateUtils.formatDate(
                                DateUtils.convertDate(transaction.paymentDate),
                                DateUtils.getShortFormat()
                            )
                        )
                    }
                    Divider()
                    // The schedule rows appear only when the transaction has an upcoming
                    // frequency. Inside the block the code reads the transaction field again
                    // rather than using the lambda parameter.
                    transaction.upcomingTransactionFrequency?.let {
                        Column(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(start = (MaterialTheme.spacing.generic.sizeRef8))
                                .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
                                .semantics(mergeDescendants = true) {
                                    testTagsAsResourceId = true
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(R.string.bill_payment_cancel_how_often),
                                style = MaterialTheme.getStyles().labelText
                            )
                            // The frequency label comes from the string resource that
                            // Frequency.getFrequency maps the transaction's frequency to.
                            Text(
                                text = stringResource(Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId)
                            )
                        }
                        Divider()
                        // Resolves the same frequency string again. An empty resource text is kept
                        // as an empty string, which hides the end-of-schedule row below.
                        val frequency = if (stringResource(id = Frequency.getFrequency(
                                transaction.upcomingTransactionFrequency).resId).isEmpty()
                        ) {
                            ""
                        } else {
                            stringResource(id = Frequency.getFrequency(
                                transaction.upcomingTransactionFrequency).resId)
                        }
                        // count is the text form of upcomingTransactionCount; ifEmpty swaps in an
                        // empty string only when that text is already empty.
                        val count = transaction.upcomingTransactionCount.toString().let {
                            it.ifEmpty { "" }
                        }
                        // The end of the schedule is shown only for repeating payments with a count.
                        if (frequency?.isNotEmpty() == true) {
                            // A payment counts as one-time when the frequency label, uppercased,
                            // exactly matches the once string resource. The comparison is
                            // case-sensitive on the resource side.
                            val isOnce = frequency.uppercase().equals(stringResource(R.string.bill_payment_cancel_frequency_once))
                            // Example: with frequency "Monthly" and count 3, "MONTHLY" does not
                            // equal the once text and "3" is not empty. The Ends row then appears,
                            // with the count filled into the after string. With a one-time
                            // frequency or an empty count the row is skipped.
                            if (!isOnce && count.isNotEmpty()) {
                                Column(
                                    modifier = modifier
                                        .padding(start = (MaterialTheme.spacing.generic.sizeRef8))
                                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
                                        .semantics(mergeDescendants = true) {
                                            testTagsAsResourceId = true
                                        },
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    Text(
                                        text = stringResource(R.string.bill_payment_cancel_frequency_ends),
                                        style = MaterialTheme.getStyles().labelText
                                    )
                                    Text(
                                        text = stringResource(
                                            R.string.bill_payment_cancel_frequency_after,
                                            count
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Outside review mode an info banner explains the cancellation rules in place of
                // the red alert.
                if (!isReviewMode) {
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(cibcSecureRefColorLightBlue)
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
                            .padding(end = MaterialTheme.spacing.generic.sizeRef8),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The banner text depends only on the status string. Exactly "PENDING"
                        // selects the recurring-payment rules text; any other status, including a
                        // different case, selects the general rules text.
                        val infoText = if(transaction.status == "PENDING"){
                            stringResource(R.string.bill_payment_cancel_recurring_payment_rules_info)
                        }else {
                            stringResource(R.string.bill_payment_cancel_rules_info)
                        }
                        Image(
                            painter = painterResource(id = R.drawable.ic_info_verification_popup),
                            contentDescription = null,
                            modifier = modifier
                                .padding(MaterialTheme.getSpacing().generic.sizeRef12),

                            )
                        Text(
                            text = infoText,
                            modifier = Modifier
                                .background(cibcSecureRefColorLightBlue),
                            style = MaterialTheme.getStyles().cardTextSmall
                        )
                    }
                }
                // The trailing spacer leaves room at the end of the scrolled content above the
                // button area.
                Spacer(modifier = modifier.height(MaterialTheme.getSpacing().generic.sizeRef55))
            }
            // The button area sits outside the scrolling column, so it stays visible while the
            // details scroll.
            if (isReviewMode) {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(BankingTheme.colors.surfaceVariant)
                        .padding(MaterialTheme.getSpacing().generic.sizeRef8),
                    contentAlignment = Alignment.TopStart
                ) {
                    val reviewPayments = stringResource(R.string.bill_payment_cancel_review_payments_button)
                    // In review mode the only action is reviewing payments. Back and cancel are
                    // not offered, so onBackClick and onCancelClick are never called in this mode.
                    CustomPrimaryButton(
                        title = reviewPayments,
                        onClick = onReviewPaymentsClick
                    )
                }
            } else {
                // Back reports onBackClick and the next button reports onCancelClick. The
                // callbacks are wrapped in lambdas, so each click calls the current field value.
                DialogBottomButtons(
                    backButtonAction = {
                        onBackClick()
                    },
                    nextButtonAction = {
                        onCancelClick()
                    },
                    backButtonText = stringResource(id = R.string.back_button_label),
                    nextButtonText = stringResource(R.string.bill_payment_cancel_transaction),
                )
                // Adds bottom padding under the two buttons; this spacer has no height of its own
                // beyond that padding.
                Spacer(modifier = modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8))
            }
        }

    }
}
