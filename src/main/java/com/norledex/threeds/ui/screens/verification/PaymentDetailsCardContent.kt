/*
 * Renders a payment summary as column content: a row pairing a localized label with the merchant
 * name, an inset divider, then a row pairing a label with the formatted amount. The class is
 * itself a composable function of ColumnScope, so an instance can be passed wherever column
 * content is expected. Its three constructor values are fixed at construction and are read again
 * on each recomposition.
 */
package com.norledex.threeds.ui.screens.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.dividerLightGray
import com.norledex.theme.spacing
import com.norledex.threeds.R
import com.norledex.threeds.ui.utils.formatTransactionAmount

// Card body listing the merchant and the formatted transaction amount, separated by a divider.
internal class PaymentDetailsCardContent(
    val merchantName: String,
    val amount: String,
    val currencyCode: String
) : @Composable (ColumnScope) -> Unit {
    /**
     * The children are emitted in order into the caller's column, so the two rows stack vertically
     * with the divider between them.
     */
    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
        // SpaceBetween with fillMaxWidth pushes the label to the left edge and the value to the
        // right edge. Because padding comes before fillMaxWidth, the sizeRef16 inset lies inside
        // the full width.
        Row(
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef16)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label text is resolved from resources for the current locale on each
            // composition.
            Text(
                text = stringResource(id = R.string.payment_to),
                style = BankingTheme.typography.bodySmall,
                color = cibcSecureRefColorCibcCharcoal
            )
            // The merchant name is shown exactly as given, so an empty name leaves the right side
            // blank while the label stays.
            Text(
                text = merchantName,
                style = BankingTheme.typography.bodySmallSemiBold,
                color = cibcSecureRefColorCibcCharcoal
            )
        }
        // Horizontal padding matches the rows' inset so the divider lines up with their text, and
        // its thickness comes from the spacing scale's sizeRefHalf value.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
            thickness = MaterialTheme.spacing.generic.sizeRefHalf,
            color = dividerLightGray
        )
        Row(
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef16)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.transaction_amount),
                style = BankingTheme.typography.bodySmall,
                color = cibcSecureRefColorCibcCharcoal
            )
            // formatTransactionAmount receives the raw amount string and currency code, and
            // toString turns its result into the plain String that Text takes.
            Text(
                text = formatTransactionAmount(amount, currencyCode).toString(),
                style = BankingTheme.typography.bodySmallSemiBold,
                color = cibcSecureRefColorCibcCharcoal
            )
        }
    }


}
