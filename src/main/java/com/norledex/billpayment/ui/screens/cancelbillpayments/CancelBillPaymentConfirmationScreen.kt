/*
 * Renders a read-only confirmation screen for a bill payment transaction: a status banner with the
 * reference number, a scrolling list of payment details, and a button pinned at the bottom. All
 * shown data comes from the passed BillPaymentTransaction. The entry in fromAccount whose
 * accountId equals the transaction's fromAccountId supplies the current balance, its formatted
 * text and its currency code. windowSize decides the side padding and the outer background. The
 * recurrence rows appear only when the transaction carries an upcoming frequency.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import accessibility.AccessibilityFormatter
import accounts.AccountTypeResolver
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.ui.components.PayeeDetailsComponent
import com.norledex.billpayment.ui.screens.AccountDetailsComponent
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.displayDateFormat
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.LocalBankingColors
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles
import com.norledex.tools.basic.CurrencyUtils
import com.google.android.play.core.assetpacks.t0_2
import theme.BankingColorPalette
import java.math.BigDecimal

/**
 * Apart from the remembered scroll state, the composable holds no state of its own; the caller
 * owns the accounts and the transaction, and the only interaction is the button at the bottom.
 */
@Composable
fun CancelBillPaymentConfirmationScreen(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    fromAccount: List<Account>,
    transaction: BillPaymentTransaction,
    reviewPaymentsAction: () -> Unit
) {

    // Compact windows get the theme's fixed screen padding and background colour. Wider windows
    // get proportional side padding and the palette's surface colour, which narrows the content
    // evenly on both sides.
    val shouldApplyContainerPadding = windowSize == WindowSize.Compact
    val windowWidth = LocalConfiguration.current.screenWidthDp.toDouble()
    val windowPadding: Dp =
        if (shouldApplyContainerPadding) {
            LocalSpacing.current.screenPadding
        } else {
            // Half of screenWidthRatio times the screen width, rounded up, is applied on each
            // side. With a ratio of 0.2 and a 600 dp wide screen, ceil(0.2 * 600 / 2) = 60 dp per
            // side, leaving 480 dp for the content.
            kotlin.math.ceil(LocalSpacing.current.screenWidthRatio.value * windowWidth / 2).toFloat().dp
        }
    val backgroundColor =
        if (shouldApplyContainerPadding) {
            LocalBankingColors.current.background()
        } else BankingColorPalette.surface
    // The raw paymentDate, the pattern it is expected to follow and displayDateFormat() are handed
    // to t0_2.F; its result is the text shown in the date row.
    val formattedPaymentDate: String = t0_2.F(
        transaction.paymentDate,
        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
        displayDateFormat()
    )
    // Status is compared as a string with the enum constant's name, so only an exact "PENDING"
    // picks the pending message. Every other status, including null or unknown values, falls back
    // to the processing message.
    val transactionStatusString = if (transaction.status == TransactionStatusType.PENDING.name) {
        stringResource(R.string.cancel_payment_pending_confirmed_message)
    } else {
        stringResource(R.string.cancel_payment_processing_confirmed_message)
    }
    // The same account lookup is repeated for each of the three values. If no account matches,
    // currentBalance and currencyCode are null and the balance text falls back to the
    // not-available string.
    val currentBalance =
        fromAccount.find { it.accountId == transaction.fromAccountId }?.balance?.amount

    val formattedBalance =
        fromAccount.find { it.accountId == transaction.fromAccountId }?.formattedBalance?.toString()
            ?: stringResource(R.string.cancel_bill_payment_amount_not_available)

    val currencyCode =
        fromAccount.find { it.accountId == transaction.fromAccountId }?.currencyCode
    Column(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxSize()
            .padding(
                horizontal = windowPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val confirmationValue = transaction.pastTransactionReferenceNumber
        // weight(1f) gives this column all height left over after the button box, and it scrolls
        // on its own, so long details never push the button off screen.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .background(LocalBankingColors.current.background())
        ) {
            // mergeDescendants lets accessibility services read the whole banner as a single node.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(BankingColorPalette.statusBackground)
                    .padding(LocalSpacing.current.contentPadding)
                    .padding(bottom = LocalSpacing.current.statusBottomPadding)
                    .semantics(mergeDescendants = true) {},
                contentAlignment = Alignment.Center
            ) {
                // The icon is decorative: a null contentDescription keeps it out of the merged
                // spoken text.
                Image(
                    painter = painterResource(id = R.drawable.ic_status_completed_large),
                    contentDescription = null,
                    Modifier
                        .offset(
                            y = LocalSpacing.current.statusIconOffset
                        )

                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The spoken form of the reference number goes through AccessibilityFormatter
                    // and replaces the visible text of the reference line below.
                    val contentDesc = stringResource(R.string.accessibility_reference_number) +
                        AccessibilityFormatter.forContentDescription(confirmationValue.toString())

                    Text(
                        text = stringResource(R.string.confirmation_title),
                        color = BankingColorPalette.text,
                        fontSize = LocalSpacing.current.titleFontSize,
                    )
                    Text(text = transactionStatusString, style = LocalStyles.current.body)

                    Text(
                        text = stringResource(
                            R.string.bill_payment_cancel_label_ref_num,
                            transaction.pastTransactionReferenceNumber.toString()
                        ),
                        modifier = Modifier.semantics {
                            contentDescription = contentDesc
                        },
                        style = LocalStyles.current.body
                    )
                }
            }

            Column(
                modifier = modifier
                    .padding(horizontal = LocalSpacing.current.contentPadding)
                    .padding(top = LocalSpacing.current.sectionTopPadding)
            ) {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(LocalSpacing.current.rowPadding)
                        .semantics(mergeDescendants = true) {}
                ) {
                    Text(text = stringResource(R.string.label_amount), style = LocalStyles.current.label)
                    // The amount is always formatted with the CAD code, whatever currencyCode the
                    // matching account has. If formatCurrency returns null, the row shows empty
                    // text.
                    Text(
                        text = CurrencyUtils.formatCurrency(BigDecimal(transaction.amount.amount), "CAD")
                            ?.toString() ?: ""
                    )
                }
                Divider()

                // The account type is resolved from both the transaction's account type and its
                // account id. Balance and currency come from the fromAccount lookup, not from the
                // transaction.
                AccountDetailsComponent(
                    label = stringResource(R.string.bill_payment_cancel_from_account_label),
                    accountNumber = transaction.fromAccountNumber,
                    accountType = AccountTypeResolver.resolve(transaction.fromAccountType, transaction.fromAccountId),
                    amount = currentBalance,
                    balance = formattedBalance,
                    currencyCode = currencyCode
                )
                Divider()

                PayeeDetailsComponent(
                    label = stringResource(R.string.bill_payment_payee_label),
                    name = transaction.payeeName,
                    accountNumber = transaction.payeeAccountNumber
                )
                Divider()

                // Date
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(LocalSpacing.current.rowPadding)
                        .semantics(mergeDescendants = true) {}
                ) {
                    // Label and value sit in one merged semantics node, so they are read together.
                    Text(text = stringResource(R.string.label_date), style = LocalStyles.current.secondaryLabel)
                    Text(text = formattedPaymentDate)
                }
                Divider()

                // The whole recurrence section, including its dividers, is skipped when
                // upcomingTransactionFrequency is null.
                transaction.upcomingTransactionFrequency?.let { upcomingTransactionFrequency ->
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(LocalSpacing.current.itemPadding)
                            .semantics(mergeDescendants = true) {}
                    ) {
                        Text(
                            text = stringResource(R.string.bill_payment_cancel_how_often),
                            style = LocalStyles.current.secondaryLabel
                        )
                        // Frequency.getFrequency maps the raw frequency value to an entry whose
                        // resId supplies the label shown here.
                        Text(
                            text = stringResource(
                                Frequency.getFrequency(upcomingTransactionFrequency).resId
                            )
                        )
                    }
                    Divider()

                    // frequency holds the resolved label text. It is left empty when the label
                    // resource itself resolves to an empty string, and an empty value hides the
                    // end row below.
                    val frequency = if (stringResource(
                            Frequency.getFrequency(upcomingTransactionFrequency).resId
                        ).isNotEmpty()
                    ) stringResource(
                        Frequency.getFrequency(upcomingTransactionFrequency).resId
                    ) else ""
                    // The count is carried as a string so it can fill the text placeholder below.
                    val numberOfPayments =
                        if (transaction.upcomingTransactionCount.toString().isNotEmpty()) transaction.upcomingTransactionCount.toString() else ""
                    // The end row needs a non-empty label that, once upper-cased, differs from the
                    // bill_payment_cancel_frequency_once string. For example, a label "Once"
                    // becomes "ONCE" and hides the row if that resource holds "ONCE"; a weekly
                    // label shows it.
                    if (frequency.isNotEmpty() && frequency.uppercase() != stringResource(R.string.bill_payment_cancel_frequency_once)) {
                        if (numberOfPayments.isNotEmpty()) {
                            Column(
                                modifier = modifier
                                    .padding(horizontal = LocalSpacing.current.sectionPadding)
                                    .padding(vertical = LocalSpacing.current.verticalPadding)
                                    .semantics(mergeDescendants = true) {}
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_cancel_frequency_ends),
                                    style = LocalStyles.current.secondaryLabel
                                )
                                // numberOfPayments fills the placeholder of the "after" string, so
                                // a count of 5 is shown as that string with 5 put in.
                                Text(
                                    text = stringResource(
                                        R.string.bill_payment_cancel_frequency_after,
                                        numberOfPayments
                                    )
                                )
                            }
                        }
                    }
                    // This divider is drawn whether or not the end row was, closing the recurrence
                    // section.
                    Divider()
                }
            }
        }


        // Buttons
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(LocalBankingColors.current.background())
                .padding(LocalSpacing.current.sectionPadding)
        ) {

            // The button sits outside the scrolling column, so it stays visible. Tapping it only
            // calls reviewPaymentsAction; any navigation is left to the caller.
            ActionButton(
                text = stringResource(R.string.bill_payment_cancel_review_payments_button),
                onClick = reviewPaymentsAction,
                padding = LocalSpacing.current.buttonSpacing
            )
        }

    }

}
