/*
 * Renders the page shown after a funds transfer has been sent, from the sent Transfer, an optional
 * CurrencyRate and the two Account objects. It first builds the row labels and logs analytics
 * once, then lays out a header, the reference number, amount and account rows, an optional offer
 * teaser and the confirmation buttons. The isCrossBorder flag picks between two sets of rows. When
 * it is set, the amounts come from the rate and both exchange rates are shown. Otherwise, the
 * amount comes from the transfer, and frequency and ending rows follow. The wrapContent flag
 * decides whether the scrolling body takes the leftover height or is sized to its content.
 */
package com.norledex.transferfunds.ui.screen

import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.ui.views.screens.payabill.OfferTeaserBinder
import com.norledex.composeui.components.dateFormatLong
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.styles
import com.norledex.theme.spacing
import com.norledex.theme.text
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.transferfunds.R
import com.norledex.transferfunds.analytics.localTransferFundsAnalytics
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.databinding.TeaserOfferComponentBinding
import com.norledex.transferfunds.localCIBCCheck
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.ebanking.models.Account
import java.math.BigDecimal

/**
 * Passed as the format argument to CurrencyUtils.formatCurrency in both cross-border amount rows;
 * the single-value formatCurrency call for domestic amounts does not use it.
 */
const val FORMAT_DISPLAY = 1

/**
 * Every label and value is recomputed on each recomposition, but the bitmap and the analytics
 * effect are not. A null title falls back to the confirmation_title string. A null rate makes the
 * cross-border amounts format 0.0 with an empty currency code. The two account rows show the
 * Account parameters, not data read from sentTransfer.
 */
@Composable
fun TransferFundsConfirmationScreen(
    title: String?,
    sentTransfer: Transfer?,
    rate: CurrencyRate?,
    fromAccount: Account,
    toAccount: Account,
    showButtons: Boolean,
    launchTransactions: () -> Unit,
    accountAction: () -> Unit,
    newTransferAction: () -> Unit,
    isCrossBorder: Boolean,
    wrapContent: Boolean = false,
    uiState: TransferFundsUiState.TransferFunds,
    darkTheme: Boolean,
) {
    // The flag from localCIBCCheck decides two things further down: whether the labels keep their
    // resource casing, and which color the header texts use.
    val cibcCheck = localCIBCCheck.current
    // Decoding the drawable and drawing it into a 200 by 200 bitmap happens only on first
    // composition, because remember keeps the result. The !! throws if the drawable cannot be
    // resolved from the context that AnalyticsDataFactory returns.
    val checkBitmap = remember {
        ContextCompat.getDrawable(
            AnalyticsDataFactory.getContext(),
            R.drawable.confirmation_complete
        )!!.toBitmap(
            200,
            200
        ).asImageBitmap()
    }

    // The labels are var so the block below can replace them with upper-case copies. A
    // cross-border transfer uses the "amount withdrawn" wording, and any other transfer uses the
    // plain amount label.
    var amountWithdrawn =
        stringResource(if (isCrossBorder) R.string.confirmation_label_amount_withdrawn else R.string.label_amount)
    var fromAccountLabel = stringResource(R.string.confirmation_label_from_account)
    var amountCredited = stringResource(R.string.confirmation_label_amount_credited)
    var toAccountLabel = stringResource(R.string.label_to_account)
    var exchangeRate = stringResource(R.string.confirmation_label_exchange_rate)
    var dateLabel = stringResource(R.string.label_date)
    var frequencyLabel = stringResource(R.string.label_frequency_form)
    var endingLabel = stringResource(R.string.confirmation_header_ending)
    // Labels are upper-cased unless the CIBC check is set
    if (!cibcCheck) {
        // Kotlin's uppercase() works without regard to locale, so every label is converted the
        // same way whatever the device language is.
        amountWithdrawn = amountWithdrawn.uppercase()
        fromAccountLabel = fromAccountLabel.uppercase()
        amountCredited = amountCredited.uppercase()
        toAccountLabel = toAccountLabel.uppercase()
        exchangeRate = exchangeRate.uppercase()
        dateLabel = dateLabel.uppercase()
        frequencyLabel = frequencyLabel.uppercase()
        endingLabel = endingLabel.uppercase()
    }

    // Both loggers are read from composition locals here, because reading a composition local is
    // not allowed inside the LaunchedEffect coroutine.
    val transferFundsAnalytics = localTransferFundsAnalytics.current
    val brazeLogger = LocalBrazeCustomEventLogger.current
    // Keyed on Unit, the effect runs only once, when the screen enters composition. Recomposition
    // or new parameter values do not rerun it, so the tracking call always sees the transfer and
    // accounts from the first composition. The custom event is logged only after the tracking call
    // returns.
    LaunchedEffect(Unit) {
        transferFundsAnalytics.trackTransferFundsNewTransferConfirmationState(
            sentTransfer,
            toAccount,
            fromAccount,
            isCrossBorder
        )
        brazeLogger.logCustomAppBoyEvent("TransferFundsConfirmationLandingPageCampaign")
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // When wrapContent is false, weight(1F) gives this scrolling column all the height the
        // outer Column has left. With wrapContent true, the column is sized to its content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .then(if (!wrapContent) Modifier.weight(1F) else Modifier),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The padding is applied twice, so the bottom edge gets sizeRef12 plus sizeRef12 while
            // the other edges get sizeRef12 once.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(secureSysLightColorSurfaceDefault)
                    .padding(MaterialTheme.spacing.generic.sizeRef12)
                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef12),
                contentAlignment = Alignment.Center
            ) {
                // The offset moves the drawn image 70dp down without changing the Box's measured
                // size, so the image can extend past the header. A null contentDescription leaves
                // the image out of accessibility output.
                Image(
                    bitmap = checkBitmap, contentDescription = null,
                    modifier = Modifier.offset(y = 70.dp)
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // With the cibcCheck flag set, both header texts use
                    // secureSysLightColorSurfaceTextSecondary. Otherwise they use text.
                    Text(
                        title ?: stringResource(R.string.confirmation_title),
                        color = if (cibcCheck) secureSysLightColorSurfaceTextSecondary else text,
                        fontSize = MaterialTheme.spacing.textSize.textSizeRef22
                    )
                    Text(
                        stringResource(R.string.confirmation_transfer_confirmed),
                        color = if (cibcCheck) secureSysLightColorSurfaceTextSecondary else text
                    )
                }
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                    .padding(top = MaterialTheme.spacing.generic.sizeRef40),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // This weighted spacer takes all the free width in the Row, which pushes the
                    // reference number to the end edge.
                    Spacer(modifier = Modifier.weight(1f))

                    // Screen readers get a separate string: the accessibility prefix followed by
                    // the reference number as rewritten by
                    // AccessibilityUtils.toNumbersReadIndividually. The visible text is not used
                    // for them.
                    val numberAccessibility = stringResource(R.string.accessibility_reference_number) +
                        AccessibilityUtils.toNumbersReadIndividually(sentTransfer?.referenceNumber.toString())
                    // The resource string is run through Html.fromHtml, and toString() then drops
                    // any styling spans, leaving plain text for Text.
                    val refNumber = Html.fromHtml(
                        stringResource(
                            R.string.confirmation_label_ref_num,
                            sentTransfer?.referenceNumber.toString()
                        )
                    ).toString()

                    Text(
                        refNumber,
                        modifier = Modifier.semantics {
                            // Setting contentDescription in semantics replaces what accessibility
                            // services announce for this Text. Only the spoken form changes; the
                            // drawn text stays the same.
                            contentDescription = numberAccessibility
                        },
                        style = MaterialTheme.styles.labelText,
                    )
                }
                Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Text(amountWithdrawn, style = MaterialTheme.styles.labelText)
                    }

                    // A cross-border amount is the rate's withdrawAmount in the from-account
                    // currency. If formatting returns null, the row shows an empty string.
                    if (isCrossBorder) {
                        val amountW = CurrencyUtils.formatCurrency(
                            rate?.withdrawAmount?.toDouble() ?: 0.toDouble(),
                            rate?.fromAccountCurrencyCode ?: "",
                            FORMAT_DISPLAY,
                            true
                        )?.toString() ?: ""
                        Text(amountW)
                    } else {
                        // A domestic amount comes from the transfer itself, formatted in its
                        // selectedCurrencyCode through the two-argument formatCurrency overload.
                        val amount = CurrencyUtils.formatCurrency(
                            BigDecimal(sentTransfer?.amount),
                            sentTransfer?.selectedCurrencyCode
                        )?.toString() ?: ""
                        Text(amount)
                    }
                }

                // In the cross-border layout, this divider is left out, so the amount and
                // from-account rows share the divider that comes after the account.
                if (!isCrossBorder) {
                    HorizontalDivider()
                }

                // The from-account row appears only when the transfer carries a fromAccountId. The
                // same rule applies to the to-account row below, with toAccountId.
                if (sentTransfer?.fromAccountId != null) {
                    AccountDisplay(
                        account = fromAccount,
                        label = fromAccountLabel,
                        modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef16)
                    )
                }

                HorizontalDivider()

                // For cross-border transfers, the credited amount is the rate's transferAmount in
                // the to-account currency, and it sits just above the to-account row.
                if (isCrossBorder) {
                    Column(
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(amountCredited, style = MaterialTheme.styles.labelText)

                        val transferAmount = CurrencyUtils.formatCurrency(
                            rate?.transferAmount?.toDouble() ?: 0.toDouble(),
                            rate?.toAccountCurrencyCode ?: "",
                            FORMAT_DISPLAY,
                            true
                        )
                        Text(transferAmount.toString())
                    }
                }

                if (sentTransfer?.toAccountId != null) {
                    AccountDisplay(
                        account = toAccount,
                        label = toAccountLabel,
                        modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef16)
                    )
                }

                HorizontalDivider()

                if (isCrossBorder) {
                    Column(
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(exchangeRate, style = MaterialTheme.styles.labelText)
                        // A missing rate or exchange rate leaves the line empty.
                        val formattedExchangeRate = rate?.exchangeRate?.let { rateValue ->
                            Html.fromHtml(
                            CurrencyUtils.formatExchangeRate(
                                BigDecimal(rateValue),
                                rate?.fromAccountCurrencyCode,
                                rate?.toAccountCurrencyCode
                            )
                        ).toString().replace("&nbsp;", " ")
                        } ?: ""
                        // The currency arguments here are in the opposite order from the line
                        // above, so the counter rate reads in the reverse direction.
                        val formattedExchangeRateCounterCurrency = rate?.exchangeRateCounterCurrency?.let { counterRate ->
                            Html.fromHtml(
                            CurrencyUtils.formatExchangeRate(
                                BigDecimal(counterRate),
                                rate?.toAccountCurrencyCode,
                                rate?.fromAccountCurrencyCode
                            )
                        ).toString().replace("&nbsp;", "")
                        } ?: ""

                        Text(formattedExchangeRate)
                        Text(formattedExchangeRateCounterCurrency)
                    }
                    HorizontalDivider()
                }

                // The start date row appears in both layouts. The transfer's startDate is
                // converted first and then formatted with the shared long date pattern.
                Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(dateLabel, style = MaterialTheme.styles.labelText)
                    val date = DateUtils.convertDate(sentTransfer?.startDate)
                    val formatted = DateUtils.formatDate(
                        date,
                        dateFormatLong()
                    )
                    Text(formatted)
                }

                HorizontalDivider()

                // Only non-cross-border transfers get the frequency row and the ending row.
                if (!isCrossBorder) {
                    Column(
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                    ) {
                        Text(frequencyLabel, style = MaterialTheme.styles.labelText)
                        // The transfer's frequency code goes through Frequency.getFrequency, and
                        // the resulting value's resId supplies the display label.
                        val frequency = Frequency.getFrequency(sentTransfer?.frequency)
                        Text(stringResource(frequency.resId))
                    }

                    HorizontalDivider()

                    // The raw frequency code is compared with ONCE.code. A one-time transfer
                    // therefore skips the ending row, while a null frequency does not match and
                    // still shows it.
                    if (sentTransfer?.frequency != Frequency.ONCE.code) {
                        Column(
                            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
                            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Text(endingLabel, style = MaterialTheme.styles.labelText)

                            // This when has no else branch. A stop condition that matches none of
                            // the three codes, null included, leaves only the "ending" label in
                            // the row.
                            when (sentTransfer?.stopCondition) {
                                StopCondition.DATE.code -> {
                                    Text(
                                        DateUtils.formatDate(
                                            DateUtils.convertDate(sentTransfer?.endDate),
                                            dateFormatLong()
                                        )
                                    )
                                }

                                // A null transfersCount is shown as 0 transactions, and toInt()
                                // cuts off any part beyond an Int.
                                StopCondition.NUMBER.code -> {
                                    Text(
                                        stringResource(
                                            R.string.confirmation_frequency_label_num_transactions,
                                            sentTransfer?.transfersCount?.toInt() ?: 0
                                        )
                                    )
                                }

                                StopCondition.NEVER.code -> {
                                    Text(stringResource(R.string.label_never))
                                }
                            }
                        }
                    }
                    HorizontalDivider()
                }
            }

            // Copying the offer into a local val lets the null check below smart-cast it to
            // non-null for the binder.
            val offerToShow = uiState.offerToShow
            if (offerToShow != null) {

                Box(
                    modifier = Modifier
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef12,
                            vertical = MaterialTheme.spacing.generic.sizeRef10
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // AndroidViewBinding inflates the teaser layout once and runs the update
                    // callback from OfferTeaserBinder against that binding, both on first
                    // inflation and when recomposition brings a new binder.
                    AndroidViewBinding(
                        TeaserOfferComponentBinding::inflate,
                        update = OfferTeaserBinder(offerToShow, 4)
                    )
                }
            }

            // This spacer is added only in the weighted layout, where it takes the leftover height
            // before the buttons.
            if (!wrapContent) {
                Spacer(modifier = Modifier.weight(1f))
            }

            Box(
                modifier = Modifier.background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the buttons are wrapped in BankingTheme(darkTheme). The header above uses
                // fixed light surface colors whatever the theme is.
                BankingTheme(darkTheme) {
                    // ConfirmationButtons returns a composable lambda, and the trailing () calls
                    // it right away. The showButtons value controls only whether the transactions
                    // button appears.
                    ConfirmationButtons(
                        onAccountsClick = accountAction,
                        showTransactionsButton = showButtons,
                        onTransactionsClick = launchTransactions,
                        onNewTransferClick = newTransferAction
                    )()
                }
            }
        }
    }
}
