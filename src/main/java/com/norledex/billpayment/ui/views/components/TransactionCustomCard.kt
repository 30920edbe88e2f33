/*
 * Renders one bill-payment transaction as a fixed-height, full-width clickable card.
 * TransactionCustomCard builds the Card and an empty ConstraintLayout. It then hands that layout's
 * scope and its own arguments to TransactionCustomCardConstraintLambda, whose Content places the
 * children. The preview functions only call the card with sample strings inside BankingTheme.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.norledex.billpayment.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Suppress("kotlin:S107")
@Composable
fun TransactionCustomCard(
    modifier: Modifier = Modifier,
    payeeName: String,
    paymentStatus: String,
    amount: String,
    isCancellable: Boolean,
    frontIcon: Int,
    onClick: () -> Unit
) {
    // The caller's modifier is decorated here and is also passed unchanged to the constraint
    // class, where each constrained child builds on it, so anything set on it applies to the card
    // and to those children as well.
    Card(
        modifier = modifier
            .height(MaterialTheme.spacing.generic.sizeRef72)
            .background(BankingTheme.colors.surfaceVariant)
            .fillMaxWidth()
            .clickable { onClick() },
        elevation = MaterialTheme.spacing.card.noElevation
    ) {
        // Content must run inside this lambda, because the references and guidelines it creates
        // belong to the scope passed as this.
        ConstraintLayout {
            TransactionCustomCardConstraintLambda(
                scope = this,
                frontIcon,
                modifier,
                payeeName,
                paymentStatus,
                amount,
                isCancellable
            ).Content()
        }
    }
}

@Preview
@Composable
fun TransactionProcessingCustomCardPreview() = BankingTheme(isCibc = true) {
    TransactionCustomCard(
        payeeName = "PayeeName",
        paymentStatus = "Processing",
        amount = "$0.01",
        isCancellable = false,
        frontIcon = R.drawable.ic_chevron_arrow,
        onClick = { }
    )
}

@Preview
@Composable
fun TransactionCompletedCustomCardPreview() = BankingTheme(isCibc = true) {
    TransactionCustomCard(
        payeeName = "PayeeName",
        paymentStatus = "Jun 26, 2022",
        amount = "$0.01",
        isCancellable = false,
        frontIcon = R.drawable.ic_chevron_arrow,
        onClick = { }
    )
}

@Preview
@Composable
fun TransactionCancelledCustomCardPreview() = BankingTheme(isCibc = true) {
    TransactionCustomCard(
        payeeName = "PayeeName",
        paymentStatus = "Jun 26, 2022",
        amount = "$0.01",
        isCancellable = false,
        frontIcon = R.drawable.ic_chevron_arrow,
        onClick = { }
    )
}

@Preview
@Composable
fun TransactionPendingCustomCardPreview() = BankingTheme(isCibc = true) {
    // Only this preview passes isCancellable = true, so it is the one that shows the cancel label
    // under the amount.
    TransactionCustomCard(
        payeeName = "PayeeName",
        paymentStatus = "Jun 26, 2022",
        amount = "$0.01",
        isCancellable = true,
        frontIcon = R.drawable.ic_chevron_arrow,
        onClick = { }
    )
}
