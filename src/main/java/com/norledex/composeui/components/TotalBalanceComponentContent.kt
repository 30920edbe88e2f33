package com.norledex.composeui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Models the total balance section.
 *
 * @param label label accompanied with amount
 * @param balance total balance [amount]
 * @param labelStyle style for [label]
 * @param amountText text for [amount]
 * @param amountStyle style for [amount]
 * @param onClick click action for content
 */
class TotalBalanceComponentContent(
    val label: String,
    val balance: Long,
    val labelStyle: TextStyle,
    val amountText: String,
    val amountStyle: TextStyle,
    val onClick: () -> Unit,
    val accessibilityText: String,
) : Function2<Composer, Int, Unit> {

    /**
     * Runs this content as a composable lambda, where Compose passes the composer and its change
     * flags directly.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the current content
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Lays out the label and amount in a ConstraintLayout, where
            // TotalBalanceConstraintContent places them by constraints. The layout runs as a
            // composable lambda called with this composer.
            val content: @Composable () -> Unit = {
                ConstraintLayout {
                    TotalBalanceConstraintContent(
                        label = label,
                        balance = balance,
                        labelStyle = labelStyle,
                        amountText = amountText,
                        amountStyle = amountStyle,
                        onClick = onClick,
                        accessibilityText = accessibilityText
                    )
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 1)
        }
    }
}
