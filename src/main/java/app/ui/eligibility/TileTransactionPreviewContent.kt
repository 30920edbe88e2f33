package app.ui.eligibility

import androidx.compose.runtime.Composable
import com.norledex.daltetra.ui.transactions.components.EligibilityTileTransaction

/**
 * Preview body of the eligibility tile transaction: one tile with sample values in every field.
 */
object TileTransactionPreviewContent {

    val contentLambda: @Composable () -> Unit = {
        EligibilityTileTransaction(
            contentStatus = "Eligible",
            transactionDescriptionLine1 = "Transaction description",
            transactionDescriptionLine2 = "Transaction date",
            creditCardNumber = "**** 1234",
            amount = "- $100.00"
        )
    }
}
