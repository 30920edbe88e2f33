package com.norledex.composeui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme

/**
 * The label of a dialog footer button: the text in the body style; the button's content colour
 * applies.
 */
@Composable
fun ButtonLabelContent(text: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = text,
        style = BankingTheme.typography.body
    )
}
