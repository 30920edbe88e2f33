/*
 * Lays out a header bar by handing AppBar a rectangular, padded container in the theme's secondary
 * colour with a theme-based minimum height, then filling it with optional slots. Each slot and
 * each text is nullable and is skipped when absent.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
@JvmName("Masthead_iHT_50w")
fun Masthead(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    title: String? = null,
    subtitle: String? = null,
    elevation: Dp = MaterialTheme.spacing.generic.sizeRef0,
    trailingContent: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {

    AppBar(
        modifier = modifier.defaultMinSize(
            minHeight = MaterialTheme.spacing.generic.sizeRef64
        ),
        backgroundColor = BankingTheme.colors.secondary,
        elevation = elevation,
        contentPadding = PaddingValues(
            horizontal = MaterialTheme.spacing.generic.sizeRef4,
            vertical = MaterialTheme.spacing.generic.sizeRef10
        ),
        shape = RectangleShape
    ) {
        // Children are emitted in this order: the leading slot, a column stacking the title over
        // the subtitle, the trailing slot, then the extra content. How they are placed across the
        // bar depends on AppBar's own layout.
        leadingContent?.invoke()
        Column {
            title?.let { Text(text = it) }
            subtitle?.let { Text(text = it) }
        }
        trailingContent?.invoke()
        content?.invoke()
    }
}
