/*
 * Shows a modal dialog in which the user checks one or more bill payments before confirming them.
 * The total from getDialogValue is computed once per composition and used twice: as the dialog's
 * spoken description and as the visible total row. Each payment is shown through
 * DisplayPaymentComponent, matched to its account and payee by id. Both the reset and cancel
 * buttons call onNoClick, while Done calls onYesClick and then disables itself through remembered
 * state.
 */
package com.norledex.billpayment.ui.components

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.screens.payabill.getDialogValue
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.brazeCards.isDarkMode
import com.norledex.ebanking.models.Account
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalTextStyles
import com.norledex.tools.basic.CurrencyUtils
import designsystem.FoundationDark40
import designsystem.FoundationDark80
import designsystem.FoundationLight60

/**
 * A null payments list renders no payment rows and falls back to the single-bill subtitle, while
 * the total still comes from getDialogValue(null).
 */
@Composable
fun TabletMultiplePaymentVerificationAlert(
    onDismissRequest: () -> Unit,
    accounts: List<Account>,
    payees: List<Payee>,
    payments: List<Payment>?,
    onNoClick: () -> Unit,
    onYesClick: () -> Unit,
) {
    // With Dialog's default properties, a back press or a tap outside the dialog reaches
    // onDismissRequest, not onNoClick.
    Dialog(
        onDismissRequest = { onDismissRequest() }
    ) {
        // The formatted total is stripped of its formatting so that formatForAccessibility can
        // rebuild it as spoken text; the visible total further down uses the unstripped string.
        val dialogValue = CurrencyUtils.stripFormatting(getDialogValue(payments))
        // The label and the spoken amount are joined with no separator, so any spacing must come
        // from the string resource.
        val dialogHeading = stringResource(id = R.string.bill_payment_multiple_text_total_amount) + CurrencyUtils.formatForAccessibility(dialogValue)

        // Making the outer column focusable with a content description lets a screen reader land
        // on the dialog and read the total before the inner content.
        Column(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .focusable()
                .semantics {
                    contentDescription = dialogHeading
                },
        ) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // Done can only be tapped once
                val enabledButton = remember {
                    mutableStateOf(true)
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            if (isDarkMode()) {
                                FoundationDark40
                            } else {
                                FoundationLight60
                            }
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(
                            id = com.norledex.android.mobi.R.string.subtitle_verification,
                        ),
                        modifier = Modifier
                            .padding(vertical = LocalSpacing.current.dp4),
                        color = if (isDarkMode()) {
                            FoundationDark80
                        } else {
                            Color.White
                        },
                        fontSize = LocalSpacing.current.titleTextSize,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = if (payments?.size != null && payments.size > 1) {
                            stringResource(
                                id = com.norledex.android.mobi.R.string.bill_payment_multiple_text_verification_number_of_bills,
                                payments.size
                            )
                        } else {
                            stringResource(id = com.norledex.android.mobi.R.string.bill_payment_multiple_text_verification_one_bill)
                        },
                        modifier = Modifier
                            .padding(vertical = LocalSpacing.current.dp8),
                        color = if (isDarkMode()) {
                            FoundationDark80
                        } else {
                            Color.White
                        },
                        fontWeight = FontWeight.Bold,
                    )
                }
                // index + 1 numbers the rows from 1, so the first payment is shown as bill 1.
                payments?.forEachIndexed { index, payment ->
                    Row(
                        modifier = Modifier
                            .padding(
                                horizontal = LocalSpacing.current.dp16,
                                vertical = LocalSpacing.current.dp16
                            )
                    ) {
                        // find returns the first match, so with duplicate ids the earliest account
                        // or payee in the list is used; an unmatched account is passed on as null.
                        val account: Account? = accounts.find { it.id == payment.accountId }
                        // Each payment's payeeId is required to match a payee in payees, because
                        // the lookup result is forced non-null before being passed on.
                        val payee: Payee? = payees.find { it.id == payment.payeeId }
                        DisplayPaymentComponent(
                            account = account, payee = payee!!, payment = payment, index = index + 1
                        )
                    }
                }
                // End alignment applies because the parent is a Column, which places this row at
                // its trailing edge.
                Row(
                    modifier = Modifier
                        .padding(
                            end = LocalSpacing.current.dp16,
                            bottom = LocalSpacing.current.dp16
                        )
                        .align(Alignment.End)
                        // The total is already announced through the dialog's content description
                        .clearAndSetSemantics { },
                ) {
                    Text(
                        text = stringResource(id = R.string.bill_payment_multiple_text_total_amount),
                        style = LocalTextStyles.current.h3
                    )
                    Spacer(
                        modifier = Modifier.width(LocalSpacing.current.dp8)
                    )
                    // This shows getDialogValue's formatted string as returned, unlike the
                    // stripped value used for the spoken description.
                    Text(
                        text = getDialogValue(payments = payments),
                        color = FoundationDark80
                    )
                }
                Box {
                    Row(modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.dp8)
                        .padding(bottom = LocalSpacing.current.dp8)
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Reset uses a fixed one-third weight while the other two buttons take
                        // their weights from LocalSpacing, so their widths can differ between
                        // themes.
                        CustomSecondaryButton(
                            title = stringResource(id = R.string.reset),
                            onClick = { onNoClick() },
                            weightFill = .33f
                        )
                        Spacer(modifier = Modifier.width(LocalSpacing.current.dp16))
                        // Cancel and reset behave the same here, since both only call onNoClick.
                        CustomSecondaryButton(
                            title = stringResource(id = R.string.cancel),
                            onClick = { onNoClick() },
                            weightFill = LocalSpacing.current.buttonWeightSecondary
                        )
                        Spacer(modifier = Modifier.width(LocalSpacing.current.dp16))
                        // onYesClick runs before the flag is cleared, so the callback fires on the
                        // first tap and the next recomposition passes false as the button's state.
                        ActionButton(
                            state = enabledButton.value,
                            text = stringResource(id = R.string.done),
                            onClickListener = {
                                onYesClick()
                                enabledButton.value = false
                            },
                            weightFill = LocalSpacing.current.buttonWeightPrimary
                        )
                    }
                }
            }
        }
    }
}
