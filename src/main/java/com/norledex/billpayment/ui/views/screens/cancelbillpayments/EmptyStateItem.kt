/*
 * Draws a centered, full-size placeholder row for a lazy list that has no transactions. The
 * message text comes from setNoTransactionsMessage for the given transaction type.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.billpayment.data.model.BillPaymentTransactionType
import com.norledex.theme.BankingTheme
import com.norledex.theme.styles

@Composable
internal fun LazyItemScope.EmptyStateItem(
    modifier: Modifier,
    transactionType: BillPaymentTransactionType,
) {
    // fillParentMaxSize makes the row fill the lazy list's whole viewport, which is why this needs
    // the LazyItemScope receiver. The centered arrangement places the message in the middle.
    Column(
        modifier = modifier
            .fillParentMaxSize()
            .background(BankingTheme.colors.surfaceVariant),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = setNoTransactionsMessage(transactionType = transactionType),
            style = MaterialTheme.styles.billPaymentNoTransactionsMessage
        )
    }
}
