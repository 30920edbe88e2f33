package com.norledex.composeui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * Text of PrefixTextLambda. A title keeps to one line and ends in an ellipsis when it is too long;
 * other text wraps.
 */
@Composable
fun PrefixText(text: String, singleLine: Boolean) {
    if (singleLine) {
        Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
    } else {
        Text(text = text)
    }
}
