/*
 * Shows one transaction's eligibility summary as a tappable card. The composable forwards its
 * strings to an EligibilityTileContent object, then invokes that object to draw inside the card.
 * The preview wraps a stored lambda in BankingTheme.
 */
package com.norledex.daltetra.ui.transactions.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import app.ui.eligibility.EligibilityTileContent

/**
 * All text parameters are required. With the default onClick, taps on the card do nothing.
 */
@Composable
fun EligibilityTileTransaction(
    modifier: Modifier = Modifier,
    contentStatus: String,
    transactionDescriptionLine1: String,
    transactionDescriptionLine2: String,
    creditCardNumber: String,
    amount: String,
    onClick: () -> Unit = {}
) {
    // Padding comes before clickable, so the sizeRef12 margin lies outside the clickable area and
    // taps there do not call onClick.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef12)
            .clickable { onClick() },
        backgroundColor = BankingTheme.colors.surfaceVariant,
        elevation = MaterialTheme.spacing.card.noElevation
    ) {
        // The mapping is contentStatus to headline and creditCardNumber to footerText. The
        // trailing () invokes the object to emit its UI, and a new object is built on every
        // recomposition.
        EligibilityTileContent(
            headline = contentStatus,
            firstLine = transactionDescriptionLine1,
            secondLine = transactionDescriptionLine2,
            footerText = creditCardNumber,
            amountText = amount
        )()
    }
}

@Preview
@Composable
fun EligibilityTileTransactionPreview() {
    // The content lambda is cast to a composable function type before BankingTheme receives it.
    BankingTheme(
        true,
        content = ComposableSingletonsDalteTraEligibilityTileTransaction.tileTransactionLambda as @Composable () -> Unit
    )
}
