/*
 * Shows the recurring-payment editor inside a full-width dialog, with a preview that uses a
 * one-time payment. The dialog keeps no state of its own. The current Payment comes in, edits go
 * out through onPaymentChanged, and dismissal goes through onDismissDialog whether the platform or
 * the content triggers it.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.tools.basic.DateUtils
import java.util.Calendar
import java.util.Date

@Composable
fun ReOccurringPaymentsDialog(
    payment : Payment,
    onPaymentChanged: (payment: Payment) -> Unit,
    onDismissDialog: () -> Unit
){

    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(usePlatformDefaultWidth = false))
    {
        ReOccurringPaymentsDialogContent(payment = payment, onValueChange = onPaymentChanged, { onDismissDialog() })
    }
}

@Preview
@Composable
fun ReOccurringPaymentsDialogPreview(){
    val payment = Payment(
        payeeId = "1234",
        fromAccountId = "4321",
        amount = "1",
        frequency = Frequency.ONCE.code,
        startDate = DateUtils.formatDate(Date(), "yyyy-MM-dd"),
        stopCondition = StopCondition.NEVER.code,
        transfersCount = 0,
        endDate = DateUtils.formatDate(Calendar.getInstance().time, "yyyy-MM-dd")
    )
    ReOccurringPaymentsDialog(payment = payment, onPaymentChanged = {}, {})
}
