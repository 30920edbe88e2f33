/*
 * Renders a sizeRef12 vertical Spacer in a grid item; the footer adds it ahead of
 * ToolsServiceGridItems when toolsServiceTileIconSection is not empty.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

val HomeScreenContentUpdateScope: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef12))
}
