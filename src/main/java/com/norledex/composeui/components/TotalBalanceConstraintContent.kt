package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The total balance row inside its ConstraintLayout: the label at the start and the amount text at
 * the end, both centred vertically; the row takes clicks and is read as accessibilityText.
 */
@Composable
fun ConstraintLayoutScope.TotalBalanceConstraintContent(
    label: String,
    balance: Long,
    labelStyle: TextStyle,
    amountText: String,
    amountStyle: TextStyle,
    onClick: () -> Unit,
    accessibilityText: String
) {
    val (labelRef, amountRef) = createRefs()
    Text(
        text = label,
        style = labelStyle,
        modifier = Modifier
            .clickable(onClick = onClick)
            .semantics { contentDescription = accessibilityText }
            .constrainAs(labelRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }
    )
    Text(
        text = amountText,
        style = amountStyle,
        modifier = Modifier
            .clickable(onClick = onClick)
            .constrainAs(amountRef) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
    )
}
