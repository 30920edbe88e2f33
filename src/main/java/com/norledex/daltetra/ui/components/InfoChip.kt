/*
 * Draws a label on a pill filled with the caller's colour, with the text centred over it in the
 * theme's on-primary colour.
 */
package com.norledex.daltetra.ui.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
@JvmName("InfoChip_FNF3uiM")
fun InfoChip(modifier: Modifier = Modifier, text: String, @ColorRes color: Color) {
    Box(
        modifier = modifier
            .background(color, RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef10))
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef7),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = BankingTheme.colors.onPrimary,
            style = BankingTheme.typography.bodySemiBold
        )
    }
}
