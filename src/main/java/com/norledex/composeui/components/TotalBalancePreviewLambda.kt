/*
 * Holds a preview composable that renders TotalBalanceComponent with fixed sample label, amount
 * and accessibility text, its width capped by the theme's maxWidth.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dimens.maxWidth

internal object TotalBalancePreviewLambda {
    /**
     * Kept as a value so the same composable lambda can be handed to any content slot.
     */
    val instance: @Composable () -> Unit = {
        TotalBalanceComponent(
            modifier = Modifier.widthIn(max = MaterialTheme.maxWidth()),
            labelText = "Total",
            amountText = "\$1,234,567.89",
            quickTipAccessibilityText = "More information about the total balance of your deposit accounts."
        ) {}
    }
}
