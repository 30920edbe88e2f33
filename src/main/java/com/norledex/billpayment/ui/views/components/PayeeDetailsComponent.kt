/*
 * Renders a full-width, left-aligned column of three text lines: a label, the payee name, and the
 * payee account number, padded using theme spacing. The column merges its children's semantics, so
 * accessibility services treat the block as one node. The account number also carries its own
 * spoken description, built from a string resource.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.R
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.system.AccessibilityUtils

/**
 * A Composable function that displays payee and its associated account
 * number
 */
@Composable
fun PayeeDetailsComponent(
    modifier: Modifier = Modifier,
    label: String,
    payeeName: String,
    payeeAccountNumber: String
) {

    // Padding comes after fillMaxWidth, so the text is inset within the full width. The empty
    // semantics block exists only to merge the children into one accessibility node.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef8,
                vertical = MaterialTheme.spacing.generic.sizeRef12
            )
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The account number, after passing through toCharactersReadIndividually, is the format
        // argument of account_number_accessibility.
        val contentDesc =
            stringResource(
                id = R.string.account_number_accessibility,
                AccessibilityUtils.toCharactersReadIndividually(payeeAccountNumber)
            )

        Text(
            text = label,
            style = MaterialTheme.styles.labelText
        )

        // A long payee name is cut to one line ending in an ellipsis instead of wrapping.
        Text(
            text = payeeName,
            fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Screen readers announce contentDesc here rather than reading the raw number text.
        Text(
            text = payeeAccountNumber,
            modifier = modifier.semantics(mergeDescendants = false) { contentDescription = contentDesc } ,
            fontSize = MaterialTheme.spacing.textSize.textSizeRef16,
            style = MaterialTheme.styles.labelText
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PayeeDetailsComponentPreview() {
    // No modifier is passed, so the default empty Modifier applies.
    PayeeDetailsComponent(
        label = stringResource(R.string.bill_payment_payee_label),
        payeeName = "ABC COMMUNICATION",
        payeeAccountNumber = "999999999"
    )
}
