package com.norledex.daltetra.ui.transactions.components

import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.eligibility.TileTransactionPreviewContent

/**
 * Composable lambdas of the eligibility tile transaction, kept as singletons.
 */
internal object ComposableSingletonsDalteTraEligibilityTileTransaction {

    /**
     * A single shared lambda instance lets the preview reuse one composable without reallocating.
     */
    internal val tileTransactionLambda = composableLambdaInstance(
        key = 205498227,
        tracked = false,
        TileTransactionPreviewContent.contentLambda
    )
}
