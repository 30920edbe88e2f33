/*
 * Renders one bill payment as a text line with a divider under it, stacked top-down and
 * start-aligned in a Column. The text is built from the transaction amount and from paymentDate
 * after t0_2.F has handled it.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.theme.LocalSpacing
import com.google.android.play.core.assetpacks.t0_2

    @Composable
fun RecentPaymentCard(transaction: BillPaymentTransaction) {

    val spacing = LocalSpacing.current
    // The date is passed to t0_2.F with a pattern for year-month-day, a literal T, the time and a
    // zone offset. Whatever string t0_2.F returns is shown as is.
    val datePosted = t0_2.F(
        transaction.paymentDate,
        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
        t0_2.W()
    )

    // For an amount of 42.50 the text becomes "$42.50 on " followed by datePosted. The dollar sign
    // is fixed text and does not depend on the transaction.
    val paymentText = "$" + transaction.amount.amount + " on " + datePosted

    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        Text(
            text = paymentText,
            modifier = Modifier.padding(spacing.textPadding),
            fontSize = spacing.textSize,
            color = colorResource(id = R.color.text_dark)
        )

        // The divider takes its colour from the divider resource and its thickness from
        // spacing.dividerHeight.
        Divider(
            color = colorResource(id = R.color.divider),
            modifier = Modifier.height(spacing.dividerHeight)
        )
    }

}
