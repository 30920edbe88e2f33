/*
 * Shows the confirmation view for a cancelled bill payment. A header shows a status message and
 * the reference number. Below it are rows for the amount, the source account, the payee and the
 * date, plus frequency and end rows when the payment repeats. A button at the bottom runs the
 * caller's review action. The source account is found by matching the transaction's fromAccountId
 * against the supplied account list, and the screen's padding and colours depend on windowSize and
 * isFullWidth. A preview renders the compact layout from a sample account and transaction.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.TransactionFunds
import com.norledex.billpayment.ui.screens.AccountDisplayComponent
import com.norledex.billpayment.ui.utils.formattedAccountType
import com.norledex.billpayment.ui.views.components.PayeeDetailsComponent
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.dateFormatLong
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.Categorization
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.types.AccountOwnerType
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.BankingTheme
import com.norledex.theme.inputColor
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.textMedium
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils

import java.math.BigDecimal
import java.time.Instant
import java.util.Date
import java.util.Locale

/**
 * fromAccount is only searched by id. When no entry matches, the balance and currency passed to
 * the account row are null and its amount text falls back to the not-available string.
 * reviewPaymentsAction is only run by the bottom button.
 */
@Composable
fun CancelBillPaymentConfirmationScreen(
    modifier: Modifier = Modifier,
    windowSize: WindowSize?,
    fromAccount: List<Account>,
    transaction: BillPaymentTransaction,
    reviewPaymentsAction: () -> Unit,
    isFullWidth: Boolean,
) {
    // A null windowSize is not Compact, so it gets the wide layout's padding and background.
    val isCompact = windowSize == WindowSize.Compact
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toDouble()
    // Wider layouts pad the content by a fraction of half the screen width
    val halfScreenPadding = Math.ceil(MaterialTheme.spacing.fractions.doubleRef0_36 * screenWidthDp / 2)
    // Only a non-compact, non-full-width layout gets the computed padding. For example, with
    // fraction f on a 1000dp-wide screen, the padding is ceil(f × 500) dp. Every other combination
    // uses the theme's medium spacing.
    val contentHorizontalPadding = when {
        !isCompact && !isFullWidth -> Dp(halfScreenPadding.toFloat())
        else -> MaterialTheme.spacing.medium
    }

    // In wide layouts the outer column takes inputColor, while the inner scrolling column and the
    // button bar stay surfaceVariant. The padding between them then shows as a contrasting margin.
    val backgroundColor = if (!isCompact) inputColor else BankingTheme.colors.surfaceVariant

    // The pending message appears only for an exact, case-sensitive "PENDING" status. Any other
    // value, including an empty one, gets the processing message.
    val statusText =
        if (transaction.status == "PENDING") stringResource(R.string.cancel_payment_pending_confirmed_message) else stringResource(
            R.string.cancel_payment_processing_confirmed_message
        )

    // This lookup and the two below use the same predicate, so all three come from the same
    // account or are all null. amount is also null if that account's balance is null.
    val amount = fromAccount.firstOrNull { it.accountId == transaction.fromAccountId }?.balance?.amount

    val amountString =
        fromAccount.firstOrNull { it.accountId == transaction.fromAccountId }?.formattedBalance?.toString() ?: stringResource(
            R.string.cancel_bill_payment_amount_not_available
        )

    val isoCode = fromAccount.firstOrNull { it.accountId == transaction.fromAccountId }?.currencyCode


    // The caller's modifier is also the base for every nested container below, so whatever it
    // carries is applied again at each level.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxHeight()
            .padding(horizontal = contentHorizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this scrolling column the height left over after the button bar. This
        // keeps the button pinned to the bottom while the details scroll.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .background(BankingTheme.colors.surfaceVariant),

            horizontalAlignment = Alignment.Start
        ) {

            // Merging descendants lets a screen reader announce the header texts as one item. The
            // decorative image has a null description and is shifted down by sizeRef80, and the
            // bottom padding leaves space for it.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(secureSysLightColorSurfaceDefault)
                    .padding(MaterialTheme.spacing.generic.sizeRef12)
                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef40)
                    .semantics(mergeDescendants = true) {},
                contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(id = R.drawable.ic_status_completed_large), contentDescription = null, modifier = Modifier.offset(y = MaterialTheme.spacing.generic.sizeRef80))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // This text is built for screen readers only. It prefixes the reference label
                    // to the number after passing it through
                    // AccessibilityUtils.toNumbersReadIndividually.
                    val refNumString = stringResource(R.string.accessibility_reference_number) + " " +
                        AccessibilityUtils.toNumbersReadIndividually(transaction.pastTransactionReferenceNumber.toString())
                    Text(
                        text = stringResource(R.string.confirmation_title),
                        color = textMedium,
                        fontSize = MaterialTheme.spacing.textSize.textSizeRef22
                    )
                    Text(text = statusText, style = MaterialTheme.styles.billPaymentDetailsRefHeader)
                    Text(
                        text = stringResource(
                            R.string.bill_payment_cancel_label_ref_num,
                            transaction.pastTransactionReferenceNumber.toString()
                        ),
                        style = MaterialTheme.styles.billPaymentDetailsRefHeader,
                        modifier = Modifier.semantics {
                            // Setting the description replaces what the visible reference text
                            // would be announced as.
                            this.contentDescription = refNumString
                        }
                    )
                }
            }

            Column(
                modifier = modifier
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                    .padding(top = MaterialTheme.spacing.generic.sizeRef40),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.generic.sizeRef10)
                        .semantics(mergeDescendants = true) {},
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = stringResource(R.string.label_amount), style = MaterialTheme.styles.labelText)
                    // The transaction amount must be a decimal string, because BigDecimal(String)
                    // throws NumberFormatException otherwise, including on an empty string. It is
                    // always formatted as CAD, and the currencyCode on the transaction's amount is
                    // not read here. A null formatter result shows as empty text.
                    Text(text = CurrencyUtils.formatCurrency(BigDecimal(transaction.amount.amount), "CAD")?.toString() ?: "")
                }
                Divider()
                // The account number and type come from the transaction record. The balance,
                // display amount and currency come from the matched account, so they can be
                // missing while the number is still shown.
                AccountDisplayComponent(
                    label = stringResource(R.string.bill_payment_cancel_from_account_label),
                    accountNumber = transaction.fromAccountNumber,
                    accountType = formattedAccountType(transaction.fromAccountType, transaction.fromAccountId),
                    balance = amount,
                    amount = amountString,
                    currencyCode = isoCode
                )
                Divider()
                PayeeDetailsComponent(
                    label = stringResource(R.string.bill_payment_payee_label),
                    payeeName = transaction.payeeName,
                    payeeAccountNumber = transaction.payeeAccountNumber,
                )
                Divider()

                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.generic.sizeRef10)
                        .semantics(mergeDescendants = true) {},
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = stringResource(R.string.label_date), style = MaterialTheme.styles.labelText)
                    // paymentDate is parsed with a pattern that includes a zone offset and is
                    // rendered in the shared long date format.
                    Text(
                        text = DateUtils.convertDate(
                            transaction.paymentDate,
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                            dateFormatLong()
                        )
                    )
                }

                Divider()
                // The whole frequency section, including its closing divider, is drawn only for a
                // non-null frequency. Inside this block the value is smart-cast to non-null for
                // getFrequency.
                if (transaction.upcomingTransactionFrequency != null) {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.spacing.generic.sizeRef10)
                            .semantics(mergeDescendants = true) {},

                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.bill_payment_cancel_how_often),
                            style = MaterialTheme.styles.labelText
                        )

                        // The label is the string resource whose id comes from the Frequency value
                        // that getFrequency returns for the raw field.
                        val frequency =
                            stringResource(Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId)
                        Text(
                            text = frequency
                        )
                    }
                    Divider()

                    // Both branches yield the same text, because an empty label maps to "". The
                    // result always equals the resolved frequency label.
                    val customPaymentFrequency =
                        if (stringResource(Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId).isEmpty()) "" else stringResource(
                            Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId
                        )
                    // takeIf maps an empty string to an empty string, so paymentTimes is simply
                    // the count's text form.
                    val paymentTimes = transaction.upcomingTransactionCount.toString().let {
                        it.takeIf { it.isNotEmpty() } ?: ""
                    }

                    // The "ends after" row needs three things: a non-empty label, a label whose
                    // Locale.ROOT uppercase form differs from the once string, and non-empty count
                    // text. For example, a label of "Weekly" with a count of 4 produces the row
                    // with 4 inserted into the after-string. Only the label is uppercased, not the
                    // resource it is compared with.
                    if (customPaymentFrequency.isNotEmpty() && customPaymentFrequency.uppercase(Locale.ROOT) != stringResource(R.string.bill_payment_cancel_frequency_once) && paymentTimes.isNotEmpty()) {
                        Column(modifier = modifier
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10)
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef10)
                            .semantics(mergeDescendants = true) {}, horizontalAlignment = Alignment.Start) {
                            Text(text = stringResource(R.string.bill_payment_cancel_frequency_ends), style = MaterialTheme.styles.labelText)
                            Text(text = stringResource(R.string.bill_payment_cancel_frequency_after, paymentTimes))
                        }
                    }

                    // This divider follows the optional end row, so it is drawn whether or not
                    // that row appears.
                    Divider()
                }
            }
        }
        // The bar sits outside the scrolling column, so the button stays visible however long the
        // details are.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(BankingTheme.colors.surfaceVariant)
                .padding(MaterialTheme.spacing.generic.sizeRef8),
            contentAlignment = Alignment.TopStart

        ) {
            // fraction sets the button width relative to this bar. Tapping it only calls
            // reviewPaymentsAction, and navigation is left to the caller.
            CustomPrimaryButton(
                title = stringResource(R.string.bill_payment_cancel_review_payments_button),
                onClick = reviewPaymentsAction,
                fraction = MaterialTheme.spacing.fractions.floatRef1
            )
        }
    }

}

/**
 * In this sample, the account id "id" does not match fromAccountId "998877", so all three lookups
 * return null and the account row shows the not-available text. The empty status selects the
 * processing message, and the non-null frequency "Upcoming" makes the frequency section render.
 */
@Preview
@Composable
fun CancelBillPaymentConfirmationScreenPreview() {
    val windowSize = WindowSize.Compact
    val availableBalance = Funds().apply {
        amount = BigDecimal(100)
    }

    // Only accountId, balance, formattedBalance and currencyCode of this account are read by the
    // screen. The other fields just satisfy the constructor.
    val fromAccount = Account(
        accountId = "id",
        accNumber = "12345",
        nickname = "nickname",
        available = availableBalance,
        balance = Funds().apply {
            amount = BigDecimal(100)
        },
        transit = "transit",
        bankNumber = "123",
        capabilities = emptyList(),
        details = AccountQuickDetails().apply {
            liabilityType = AccountQuickDetails.LiabilityType.PERSONAL
            cardHolderType = AccountQuickDetails.CardHolderType.AUTHORIZED
            businessCardHolderRole = AccountQuickDetails.BusinessCardHolderRole.NONE
            spendLimitSet = false
            familyCardEnabled = false
            creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED
            blockedDate = Date.from(Instant.now())
            lostStolenDate = Date.from(Instant.now())
            asOfDate = Date.from(Instant.now())
            isInArrears = false
            accessLevel = AccountQuickDetails.AccessLevel.ACCOUNT
            designation = "designation"
            statementConsent = false
            digitallyActive = false
        },
        status = AccountStatusType.ACTIVE,
        accountOwnerType = AccountOwnerType.INTERNAL_ACCOUNT,
        type = AccountType.CHEQUING,
        categorization = Categorization(
            category = "category",
            subCategory = "subCategory",
            extraSubCategory = "extraSubCategory",
            instance = "instance",
            holding = "holding",
            taxPlan = "taxPlan",
            domicile = "domicile"
        )
    )

    // amount "10" parses as BigDecimal 10 and is shown formatted as CAD. The reference number
    // "123123" feeds both the visible label and the spoken one.
    val transaction = BillPaymentTransaction(
        amount = TransactionFunds(currencyCode = "CAD", amount = "10", null),
        fromAccountId = "998877",
        fromAccountNumber = "11223344",
        fromAccountType = "DEPOSIT",
        payeeAccountNumber = "",
        upcomingTransactionFrequency = "Upcoming",
        payeeName = "John Doe",
        status = "",
        timeStamp = "",
        transactionType = "",
        pastTransactionReferenceNumber = "123123",
        pastTransactionSource = null,
        id = "98765",
        payeeId = null,
        paymentDate = "2022-10-31"
    )

    // isFullWidth has no effect here, because the Compact window size already selects medium
    // padding.
    CancelBillPaymentConfirmationScreen(
        windowSize = windowSize,
        fromAccount = listOf(fromAccount),
        transaction = transaction,
        reviewPaymentsAction = { },
        isFullWidth = false
    )
}
