/*
 * Lays out a transaction card inside a ConstraintLayout. It passes the layout scope and every card
 * value to TransactionCustomCardConstraintLambda, and that object's Content call places the
 * children.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
internal fun TransactionCustomCardContent(
    iconRes: Int,
    modifier: Modifier,
    title: String,
    subtitle: String,
    amount: String,
    highlighted: Boolean
) {
    ConstraintLayout {
        TransactionCustomCardConstraintLambda(this, iconRes, modifier, title, subtitle, amount, highlighted).Content()
    }
}
