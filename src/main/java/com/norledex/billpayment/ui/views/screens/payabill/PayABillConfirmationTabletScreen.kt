/*
 * Shows the tablet result screen after bill payments are submitted: a status banner, one row per
 * payment, the total, an optional offer teaser and a pinned Cancel/Done bar. Each composition
 * first counts the payments that carry an error identifier, and those counts choose the banner
 * icon, the title and message, the banner padding and whether the OTP status dialog appears. A
 * one-time effect sends an analytics event and a Braze custom event built from the first payment
 * and first account. The dialog's visibility is held in remembered state, so dismissing it
 * survives recomposition, while the error counts are recomputed from the list every time.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import android.text.Html
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.databinding.TeaserOfferComponentBinding
import com.norledex.billpayment.ui.views.components.DisplayPaymentComponent
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.theme.neutralWhite
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.text
import com.norledex.theme.textMedium

/**
 * A [Composable] function that illustrates the screen for displaying a summary of the pay a bill transaction
 */
@Suppress("LongMethod")
@Composable
fun PayABillConfirmationTabletScreen(
    confirmedPayments: List<Payment>,
    accounts: List<Account>,
    payees: List<Payee>,
    offer: Offer?,
    onDismissConfirmation: () -> Unit,
    isHighlighted: Boolean,
    onCancel: () -> Unit = {},
) {
    // Both loggers come from composition locals, so an ancestor must provide them for the
    // analytics and Braze calls below to reach a real logger.
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    val brazeCustomLogger = LocalBrazeCustomEventLogger.current

    // Starts true so the OTP dialog shows on first display whenever the count allows it; remember
    // keeps a dismissal (false) across recompositions, and the dialog does not come back until
    // this screen leaves and re-enters the composition.
    val dialogVisible = remember { mutableStateOf(true) }
    val errorOccurred = remember { mutableStateOf(false) }

    // Keyed on Unit, so the events fire once per entry into the composition, not on each
    // recomposition; it reads index 0 of both accounts and confirmedPayments, so both lists must
    // be non-empty or the indexing throws.
    LaunchedEffect(Unit) {
        val fromAccount = accounts[0]
        val firstPayment = confirmedPayments[0]
        billPaymentsAnalytics.trackBillPaymentNewPaymentStateData(
            "confirmation",
            isFormSubmit = true,
            isTransactionComplete = true,
            stepNumber = 4,
            id = firstPayment.referenceNumber?.lowercase(),
            from = fromAccount.categorization?.subCategory?.lowercase(),
            to = "external",
            serviceFee = 0.0,
            amount = if (confirmedPayments.size > 1) {
                // The sum and the single-payment branch agree when there is one payment; e.g.
                // amounts 25.50 and 10 give amount 35.5 with units 2.
                confirmedPayments.sumOf { it.amount.toDouble() }
            } else {
                firstPayment.amount.toDouble()
            },
            units = confirmedPayments.size,
            frequency = firstPayment.frequency.lowercase(),
            isExternal = true,
            eventName = "pay_bill",
        )
        brazeCustomLogger.logCustomAppBoyEvent("BillPaymentConfirmationLandingPageCampaign")
    }

    // The flag and the three counters are rebuilt from confirmedPayments on every composition, so
    // they always match the current list rather than piling up across recompositions.
    errorOccurred.value = false
    var totalPaymentSize = 0
    var payErrorSize = 0
    var otpStatusError = 0
    confirmedPayments.forEach {
        totalPaymentSize++
        val errorIdentifier = it.errorIdentifier
        // TextUtils.isEmpty is true for both null and "", so only a non-blank identifier counts as
        // a failed payment; e.g. three payments, two with identifiers and one of those "0059",
        // give total 3, errors 2, OTP count 1.
        if (!TextUtils.isEmpty(errorIdentifier)) {
            errorOccurred.value = true
            payErrorSize++

            if (errorIdentifier == "0059") {
                // Only this exact identifier feeds the OTP dialog condition further down; any
                // other identifier still counts as a plain failure.
                otpStatusError++
            }
        }
    }

    // The outer column fills the height, and the inner column's weight(1f) gives the scrolling
    // content whatever is left, so the button bar below stays fixed at the bottom however many
    // payments are listed.
    Column(
        modifier = Modifier
            .background(neutralWhite)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Custom success screen
            Row(
                modifier = Modifier
                    .padding(
                        bottom = if (payErrorSize == 0) {
                            // The larger bottom padding is used only on full success, when the
                            // completed icon is drawn; offset moves that icon down without
                            // changing its measured size, so it can hang below the banner and this
                            // gap leaves room for it.
                            MaterialTheme.spacing.generic.sizeRef40
                        } else {
                            MaterialTheme.spacing.generic.sizeRef0
                        },
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(secureSysLightColorSurfaceDefault)
                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef32),
                    contentAlignment = Alignment.Center,
                ) {
                    if (payErrorSize == 0) {
                        Image(
                            painter = painterResource(R.drawable.ic_status_completed_large),
                            contentDescription = null,
                            modifier = Modifier.offset(y = MaterialTheme.spacing.generic.sizeRef80),
                        )
                    }

                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = if (payErrorSize == 0) {
                                stringResource(R.string.billpayment_subtitle_text_confirmation)
                            } else {
                                stringResource(R.string.bill_payment_result_title)
                            },
                            color = if (isHighlighted) textMedium else text,
                            fontSize = MaterialTheme.spacing.textSize.textSizeRef22,
                        )

                        Text(
                            text = if (payErrorSize == 0) {
                                stringResource(R.string.payment_confirmed_message)
                            } else {
                                // With errors present, every payment failing picks the failure
                                // message; e.g. errors 2 of 3 falls to the partial success
                                // message, and 3 of 3 to the failure one.
                                if (totalPaymentSize == payErrorSize) {
                                    stringResource(R.string.bill_payment_result_failure)
                                } else {
                                    stringResource(R.string.bill_payment_result_partial_success)
                                }
                            },
                            color = if (isHighlighted) {
                                textMedium
                            } else {
                                text
                            },
                        )
                    }
                }
            }

            // Post-increment in the call hands 1, 2, 3 … to successive rows, giving one-based row
            // numbers.
            var index = 1
            confirmedPayments.forEach { payment ->
                Row(
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // firstOrNull yields null when no account or payee id matches, and that null
                    // is passed on as is to the row component.
                    val fromAccount = accounts.firstOrNull { account -> account.id == payment.fromAccountId }
                    val payee = payees.firstOrNull { it.id == payment.payeeId }

                    // isSuccessful takes the screen-wide error flag, so once any payment fails every
                    // row shows its status icon, a check or a cross, not just the failed ones.
                    DisplayPaymentComponent(
                        account = fromAccount,
                        payee = payee,
                        payment = payment,
                        count = index++,
                        showStatus = true,
                        isSuccessful = errorOccurred.value,
                    )
                }
            }
            // The dialog needs at least one "0059" payment and a visibility flag not yet cleared;
            // tapping OK and dismissing outside both set the same flag to false.
            if (otpStatusError > 0 && dialogVisible.value) {
                // The dialog text comes from ErrorManager under "0060", not from the payment's own
                // identifier; it is parsed as HTML and toString keeps only the plain text,
                // dropping the markup.
                val errorText = ErrorManager.getInstance().getFormattedApiError("0060")
                val errorInfoShowAlert = Html.fromHtml(errorText)
                // OTP Status error
                AlertDialog(
                    onDismissRequest = { dialogVisible.value = false },
                    confirmButton = {
                        TextButton(onClick = { dialogVisible.value = false }) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = { Text(text = errorInfoShowAlert.toString()) },
                    shape = RectangleShape,
                )
            }

            // clearAndSetSemantics with an empty block removes this row's label and amount from
            // the accessibility tree, so screen readers skip the total.
            Row(
                modifier = Modifier
                    .padding(
                        end = MaterialTheme.spacing.generic.sizeRef16,
                        bottom = MaterialTheme.spacing.generic.sizeRef16,
                    )
                    .align(Alignment.End)
                    .clearAndSetSemantics { },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.bill_payment_multiple_text_total_amount),
                    style = MaterialTheme.styles.totalAmountTitle,
                )

                Spacer(
                    modifier = Modifier.width(
                        width = MaterialTheme.spacing.generic.sizeRef8,
                    ),
                )

                Text(
                    text = getTotalAmount(confirmedPayments),
                    color = secureSysLightColorSurfaceTextSecondary,
                )
            }

            // Renders offer teaser
            offer?.also { offer ->
                Box(
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef24,
                        vertical = MaterialTheme.spacing.generic.sizeRef10,
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The factory inflates the teaser layout once; the update callback runs on the
                    // binding after inflation and again on recomposition.
                    AndroidViewBinding(
                        factory = TeaserOfferComponentBinding::inflate,
                        update = OfferTeaserBinder(offer, 0),
                    )
                }
            }
        }
        // Placed outside the scrolling column, so the Cancel and Done buttons stay visible
        // whatever the scroll position.
        Box(
            modifier = Modifier
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .padding(vertical = MaterialTheme.spacing.generic.sizeRef16)
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                CustomSecondaryButton(
                    title = stringResource(R.string.cancel),
                    onClick = onCancel,
                    fraction = MaterialTheme.spacing.fractions.floatRef0_5,
                )
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef16))
                // Done calls onDismissConfirmation, while Cancel calls onCancel, which does
                // nothing unless the caller passes a handler.
                CustomPrimaryButton(
                    title = stringResource(R.string.done),
                    onClick = onDismissConfirmation,
                    fraction = MaterialTheme.spacing.fractions.floatRef0_5,
                )
            }
        }
    }
}

/** Sets the OTP status dialog's visibility flag; the compiled Java callbacks reach it under this name. */
@JvmName("_access\$PayABillConfirmationTabletScreen\$lambda\$4")
fun setPayABillConfirmationDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    // Writing straight into the MutableState makes every composable that reads it, such as the
    // dialog condition above, recompose with the new value.
    state.value = value
}

/**
 * With empty lists no payment has an error identifier, so the banner takes the success branch with
 * the completed icon, and the null offer leaves out the teaser.
 */
@Preview
@Composable
fun PayABillConfirmationTabletScreenPreview() {
    PayABillConfirmationTabletScreen(
        confirmedPayments = emptyList(),
        accounts = emptyList(),
        payees = emptyList(),
        offer = null,
        onDismissConfirmation = {},
        isHighlighted = true,
    )
}
