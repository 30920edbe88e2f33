/*
 * Lays out an app bar as a full-width Row of fixed height, with its children packed from the start
 * and centred vertically. The caller supplies the modifier, padding and row content at
 * construction, and invoke renders them.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.theme.getSpacing

class AppBarContent(
    private val modifier: Modifier,
    private val padding: PaddingValues,
    private val content: @Composable() (RowScope.() -> Unit),
) {
 
    @Composable
    operator fun invoke() {
        // The caller's modifier comes first, so the full width, padding and theme height set here
        // are chained after whatever it already holds.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(padding)
                .height(
                    MaterialTheme.getSpacing().generic.sizeRef56
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = { content() }
        )
    }

}
