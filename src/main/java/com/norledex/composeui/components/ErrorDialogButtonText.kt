/*
 * Shows a button label as a plain Text aligned to the right. Because it is a RowScope extension,
 * it can only be called from inside a Row-scoped content lambda.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign

@Composable
fun RowScope.ErrorDialogButtonText(
    text: String,
) {
    Text(
        text = text,
        textAlign = TextAlign.Right,
    )
}
