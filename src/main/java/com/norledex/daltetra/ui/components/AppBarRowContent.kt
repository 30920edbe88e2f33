package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Content of [AppBar]: lays out [content] in a full-width [Row] with [contentPadding] applied,
 * starting at the start edge and vertically centered.
 */
class AppBarRowContent (
    val modifier: Modifier,
    val contentPadding: PaddingValues,
    val content: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // Fills the full width so a child given weight in the caller can stretch against the
        // padded space.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = { content() }
        )
    }
}
