/*
 * Wraps caller-supplied link entries in a rounded card: a top-aligned, start-aligned Column
 * painted with surfaceVariant, outlined with the theme border width and outline colour, and
 * clipped to the same sizeRef8-radius shape.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.borderWidth
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

// Corner shape of the links card: the theme's sizeRef8 radius.
private val MaterialTheme.roundedCornerShape8: RoundedCornerShape
    @Composable get() = RoundedCornerShape(spacing.generic.sizeRef8)

@Composable
fun LinkEntryPoints(
    modifier: Modifier = Modifier,
    linkEntryPointContent: @Composable () -> Unit
) {
    // Background and border each take the shape themselves, so the clip placed last acts only on
    // the children and keeps their drawing inside the rounded corners.
    Column(
        modifier = modifier
            .background(BankingTheme.colors.surfaceVariant, MaterialTheme.roundedCornerShape8)
            .border(
                MaterialTheme.borderWidth,
                BankingTheme.colors.outline,
                MaterialTheme.roundedCornerShape8
            )
            .clip(MaterialTheme.roundedCornerShape8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        linkEntryPointContent()
    }
}
