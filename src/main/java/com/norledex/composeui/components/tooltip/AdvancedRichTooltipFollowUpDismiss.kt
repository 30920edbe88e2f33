/*
 * Runs the caller's follow-up action and then dismisses the given tooltip state, in that order.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norledex.composeui.components.tooltip

import androidx.compose.material3.TooltipState
import kotlin.Unit

internal suspend fun AdvancedRichTooltipFollowUpDismiss(followUpDismissAction: () -> Unit, tooltipState: TooltipState) {
    followUpDismissAction.invoke()
    tooltipState.dismiss()
}
