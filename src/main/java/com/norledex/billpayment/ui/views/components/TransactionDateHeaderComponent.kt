/*
 * Draws one date header for a transaction history list: a blank band, the date text on a tinted
 * row, and a thin mid-grey divider. The function emits these three elements without a container of
 * its own, so the caller's layout decides how they stack.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.spacing
import com.norledex.theme.styles

/*
* The view is used to display the transaction history date headers
*/

@Composable
internal fun TransactionDateHeaderComponent(modifier: Modifier = Modifier, date: String) {
    val spacing = MaterialTheme.spacing
    // Fills the full width at 28 spacing units to open a gap above the header, in the same
    // surfaceVariant colour as the text row.
    Spacer(
        modifier
            .height(spacing.generic.sizeRef28)
            .fillMaxWidth()
            .background(BankingTheme.colors.surfaceVariant)
    )
    // The caller's modifier is chained again onto the row, column, text and divider, so anything
    // it carries applies to each of them.
    Row(
        modifier = modifier.background(BankingTheme.colors.surfaceVariant),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
                .padding(top = MaterialTheme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Column padding of 16 plus this start padding of 16 puts the date 32 units in from
            // the row's left edge, with 16 above and 16 below.
            Text(
                text = date, modifier = modifier
                    .padding(start = MaterialTheme.spacing.generic.sizeRef16)
                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef16),
                style = MaterialTheme.styles.billPaymentCardHeading
            )
        }
    }
    // One spacing unit tall and fixed to mid-grey, whatever theme colours are active.
    Divider(
        modifier = modifier
            .fillMaxWidth()
            .height(spacing.generic.sizeRef1), color = secureSysLightColorMidGrey
    )
}


@Preview
@Composable
fun TransactionDateHeaderComponentPreview() {
    BankingTheme(true) {
        // The string is shown exactly as given, because the component does no date formatting of
        // its own.
        TransactionDateHeaderComponent(date = "Jan 1, 2024")
    }
}
