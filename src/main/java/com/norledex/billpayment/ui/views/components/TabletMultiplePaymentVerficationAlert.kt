/*
 * Shows the multiple-payment verification content inside a Compose dialog. The account, payee and
 * nullable payment lists pass straight to TabletMultiplePaymentVerificationAlertContent. Its reset
 * and done callbacks are wired to the caller's no and yes handlers. A back press or an outside tap
 * goes to onDismissRequest instead, so the caller decides separately whether that closes the
 * dialog.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account

@Composable
fun TabletMultiplePaymentVerificationAlert(
    onDismissRequest: () -> Unit,
    accounts: List<Account>,
    payees: List<Payee>,
    payments: List<Payment>?,
    onNoClick: () -> Unit,
    onYesClick: () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismissRequest() },
        content = {
            TabletMultiplePaymentVerificationAlertContent(
                payments = payments,
                accounts = accounts,
                payees = payees,
                onReset = onNoClick,
                onDone = onYesClick
            )
        }
    )
}

@Preview
@Composable
fun TabletMultiplePaymentVerificationAlertPreview() {
    // The preview passes empty lists and no-op lambdas, so it shows only the layout with no data
    // and no working buttons.
    TabletMultiplePaymentVerificationAlert(
        {},
        emptyList(),
        emptyList(),
        emptyList(),
        {},
        {}
    )
}
