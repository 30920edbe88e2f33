/*
 * Shows one past bill payment as a single line of amount and date, followed by a thin divider, so
 * cards can be stacked in a list. The transaction's paymentDate timestamp is reformatted into the
 * app's short date format before it is joined with the amount. Nothing else on the transaction is
 * read.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.TransactionFunds
import com.norledex.theme.spacing
import com.norledex.tools.basic.DateUtils

@Composable
fun RecentPaymentCard(
    transaction: BillPaymentTransaction,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reformats the stored timestamp into DateUtils' short display format. The input pattern
        // describes a date, a literal T separator, a time of day and a zone offset.
        val payDate = DateUtils.convertDate(
            transaction.paymentDate,
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
            DateUtils.getShortFormat()
        )
        // The first $ is a literal dollar sign and ${...} interpolates the amount string exactly
        // as stored, so an amount of "100" shows as "$100 on " plus the formatted date; no
        // currency code or decimal formatting is applied.
        val text = "$${transaction.amount.amount} on $payDate"
        Text(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef1),
            text = text,
            color = colorResource(id = R.color.text_dark),
            fontSize = MaterialTheme.spacing.textSize.textSizeRef14)
        // The divider is half the reference size high and separates consecutive cards.
        Divider(
            color = colorResource(R.color.divider),
            modifier = Modifier.height(height = MaterialTheme.spacing.generic.sizeRefHalf))
    }
}

@Preview
@Composable
fun RecentPaymentCardPreview(){
    // Sample transaction for the preview; of all these fields, only amount.amount and paymentDate
    // affect what the card shows.
    val transaction = BillPaymentTransaction(amount = TransactionFunds("CAD",amount = "100", null),
        fromAccountNumber = "000037056133",
        payeeAccountNumber = "106146",
        fromAccountType = "CHEQUING",
        timeStamp = "2022-10-24T15:02:48-04:00",
        transactionType = "PAST",
        payeeName = "ABC COMMUNICATIONS            ",
        pastTransactionReferenceNumber = "P10614620221024",
        fromAccountId = null,
        pastTransactionSource = "INTERNET_PC",
        id = "05c352d48cbc7970f112807f9fc952542fb115f3534aec78d2de1eea089a6995",
        payeeId = "106146",
        paymentDate ="2022-10-27T21:53:01.193-04:00",
        status = "COMPLETED", upcomingTransactionFrequency = null)
    RecentPaymentCard(transaction )
}
