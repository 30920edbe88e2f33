/*
 * Builds the content lambda for a primary button row: one text line that is centred vertically in
 * the row and styled with the theme's primary button text style.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.theme.styles

/**
 * The caller's modifier comes first, so the centring and the 8dp vertical padding are added after
 * anything the caller has already set.
 */
internal fun primaryButtonContent(
    modifier: Modifier,
    text: String
): @Composable RowScope.() -> Unit = {
    val style = MaterialTheme.styles.buttonTextPrimary
    Text(
        text = text,
        modifier = modifier
            .align(alignment = Alignment.CenterVertically)
            .padding(vertical = 8.dp),
        style = style
    )
}
