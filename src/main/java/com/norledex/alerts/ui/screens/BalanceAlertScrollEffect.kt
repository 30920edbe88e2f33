/*
 * Marks the alert subscription success as consumed on the view model, then animates the scroll
 * position back to zero.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.ScrollState
import com.norledex.alerts.ui.AlertsViewModel

internal suspend fun BalanceAlertScrollEffect(
    viewModel: AlertsViewModel,
    listState: ScrollState
) {
    viewModel.consumeAlertSubscriptionActionSuccess()
    listState.animateScrollTo(0)
}
