/*
 * Draws a full-width clickable row on the theme surface color and passes title, subtitle and count
 * unchanged to ListItemContent.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme

@Suppress("LongParameterList")
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    count: Int?,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, then fillMaxWidth before clickable, so the tap target
    // spans the whole width.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        color = BankingTheme.colors.surface,
        content = { ListItemContent(title = title, count = count, subtitle = subtitle) }
    )
}
