/*
 * Holds two composable lambdas created once as object fields, so each instance is reused rather
 * than rebuilt whenever it is read.
 */
package com.norledex.daltetra.ui.transactions

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambdas of the eligible transactions tab screen, kept as singletons.
 */
internal object ComposableSingletonsEligibleTransactionsTabScreen {

    /**
     * Wraps EligibleTransactionsTabLambda.secondPreview under a fixed key, untracked.
     */
    internal val tabScreenLambdaFirst = composableLambdaInstance(
        key = -195819537,
        tracked = false,
        EligibleTransactionsTabLambda.secondPreview
    )

    internal val tabScreenLambdaSecond = composableLambdaInstance(
        key = -1613242194,
        tracked = false,
        EligibleTransactionsTabLambda.firstPreview
    )
}
