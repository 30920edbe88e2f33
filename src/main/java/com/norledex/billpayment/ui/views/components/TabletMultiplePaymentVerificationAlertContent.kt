/*
 * Renders a tablet verification alert that summarizes a batch of bill payments before they are
 * confirmed. The payment list drives every part of the alert: the header's bill-count text, one
 * DisplayPaymentComponent row per payment (with the account and payee looked up by id) and the
 * total from getTotalAmount. The total is shown on screen and also announced once through the
 * outer column's content description. The Reset and Cancel buttons both call onReset, while Done
 * first disables itself and then calls onDone.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.compose.themeSpacingRef4

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.views.screens.payabill.getTotalAmount
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.utils.isCibc
import com.norledex.ebanking.models.Account
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.coolBlack
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils

@Composable
fun TabletMultiplePaymentVerificationAlertContent(
    payments: List<Payment>?,
    accounts: List<Account>,
    payees: List<Payee>,
    onReset: () -> Unit,
    onDone: () -> Unit
) {
    // Builds the spoken summary from the total-amount label followed by getTotalAmount's result,
    // which is cleansed and then formatted as CAD with two decimals. It is computed on every
    // recomposition, so it follows changes to the payments list.
    val paymentDescription = stringResource(id = R.string.bill_payment_multiple_text_total_amount) + CurrencyUtils.formatCurrency(CurrencyUtils.cleanseAmountString(getTotalAmount(payments)), "CAD", 2)

    // The outer column is focusable and carries the summary, so assistive tools can land on the
    // whole alert and hear the total first.
    Column(
        modifier = Modifier
            .background(Color.White)
            .focusable()
            .then(Modifier.semantics { contentDescription = paymentDescription }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this inner column scrolls, so a long payment list stays reachable inside the
        // alert's bounds.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered state survives recomposition, so once Done has disabled the button it
            // stays disabled. It resets to true only if this composable leaves the composition and
            // comes back.
            val primaryButtonEnabled = remember {
                mutableStateOf(true)
            }
            // The header background and text colours depend on isCibc(), and both Text colours
            // below follow the same check, so they stay matched to this background.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(if (isCibc()) secureSysLightColorSurfaceDefault else coolBlack),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                Text(
                    text = stringResource(id = R.string.subtitle_verification),
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef24,
                    modifier = Modifier
                        .padding(
                            horizontal = 0.dp,
                            vertical = themeSpacingRef4(MaterialTheme)
                        ),
                    color = if (isCibc()) secureSysLightColorSurfaceTextSecondary else Color.White,
                    fontWeight = FontWeight.Normal,
                )
                // Only more than one payment selects the plural string, formatted with the count.
                // For example, three payments give the number-of-bills text with 3. A null list,
                // an empty list or a single payment all show the one-bill text.
                Text(
                    text = if ((payments?.size ?: 0) > 1)
                        stringResource(
                            id = R.string.bill_payment_multiple_text_verification_number_of_bills,
                            payments?.size ?: 0
                        )
                    else stringResource(
                        id = R.string.bill_payment_multiple_text_verification_one_bill
                    ),
                    modifier = Modifier
                        .padding(
                            horizontal = 0.dp,
                            vertical = MaterialTheme.spacing.generic.sizeRef8,
                        ),
                    color = if (isCibc()) secureSysLightColorSurfaceTextSecondary else Color.White,
                    fontWeight = FontWeight.Normal
                )
            }
            // A null payments list draws no rows, although the header and total are still shown.
            payments?.let {
                // The counter is post-incremented for each payment, so rows are numbered 1, 2, 3
                // and so on in list order.
                var itemIdCounter = 1
                it.forEach { payment ->

                    Row(
                        modifier = Modifier
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef10,
                                vertical = MaterialTheme.spacing.generic.sizeRef16,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The account may be null when no account matches fromAccountId.
                        // DisplayPaymentComponent receives it as nullable.
                        val account = accounts.find { acc ->
                            acc.id == payment.fromAccountId
                        }
                        // Every payment's payeeId must match an entry in payees; otherwise the !!
                        // throws during composition and the alert fails to render.
                        val payee = payees.find { p -> p.id == payment.payeeId }!!

                        DisplayPaymentComponent(
                            account = account,
                            payee = payee,
                            payment = payment,
                            count = itemIdCounter++
                        )
                    }
                }
            }
            // Hidden from accessibility; the total is already part of the outer column's description
            Row(
                modifier = Modifier
                    .padding(
                        end = MaterialTheme.spacing.generic.sizeRef16,
                        bottom = MaterialTheme.spacing.generic.sizeRef16
                    )
                    .align(Alignment.End)
                    .clearAndSetSemantics {  },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label and the amount sit in one row aligned to the end of the column, with a
                // spacer between them.
                Text(
                    text = stringResource(id = R.string.bill_payment_multiple_text_total_amount),
                    style = MaterialTheme.styles.totalAmountTitle
                )
                Spacer(
                    modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8)
                )
                // The amount is shown exactly as getTotalAmount returns it, without the cleansing
                // and currency formatting used for the spoken summary.
                Text(
                    text = getTotalAmount(payments),
                    color = secureSysLightColorSurfaceTextSecondary
                )
            }
            // The buttons are spread evenly across the full width, with analytics-provided spacers
            // between them.
            Box(modifier = Modifier) {
                Row(
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef8,
                    ).padding(
                        bottom = MaterialTheme.spacing.generic.sizeRef8
                    ).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // Reset takes the fraction .33f, while the next two buttons take theme
                    // fraction values. The fraction parameter is passed through to the custom
                    // button.
                    CustomSecondaryButton(
                        title = stringResource(id = R.string.reset),
                        onClick = { onReset() }, fraction = .33f
                    )
                    Spacer(modifier = with(AnalyticsUtils) { Modifier.spacingWidth(MaterialTheme) })
                    // Cancel calls the same onReset callback as Reset, so both buttons have the
                    // same effect here.
                    CustomSecondaryButton(
                        title = stringResource(id = R.string.cancel),
                        onClick = { onReset() }, fraction = MaterialTheme.spacing.fractions.floatRef0_5
                    )
                    Spacer(modifier = with(AnalyticsUtils) { Modifier.spacingWidth(MaterialTheme) })
                    // Clearing primaryButtonEnabled before onDone disables Done on the next
                    // recomposition, which stops repeated taps from calling onDone again while it
                    // stays in the composition.
                    CustomPrimaryButton(
                        title = stringResource(id = R.string.done),
                        onClick = {
                            primaryButtonEnabled.value = false
                            onDone()
                        },
                        fraction = MaterialTheme.spacing.fractions.floatRef1,
                        enabled = primaryButtonEnabled.value,
                    )
                }
            }
        }
    }
}
