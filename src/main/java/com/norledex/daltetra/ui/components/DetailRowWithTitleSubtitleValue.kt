/*
 * Lays out one detail line: a title stacked over a subtitle on the left and a value on the right,
 * vertically centred in a full-width row, with sizes and colours taken from theme tokens.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun DetailRowWithTitleSubtitleValue(modifier: Modifier = Modifier, title: String, subTitle: String, value: String) {

    // The caller's modifier comes first, so fillMaxWidth and the vertical padding are added after
    // whatever the caller chains.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef4),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // As the only weighted child, this column takes all width left after the value is
        // measured, whatever the factor: a 360dp row with a 60dp value gives it 300dp.
        Column(
            modifier = Modifier.weight(0.75f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = BankingTheme.colors.onSurfaceVariant,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
                style = BankingTheme.typography.heading
            )
            Text(
                text = subTitle,
                color = BankingTheme.colors.onSurface,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef17,
                style = BankingTheme.typography.headingSmall
            )
        }

        // No colour is set, so this text uses the default content colour rather than a theme
        // colour token.
        Text(
            text = value,
            fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center

        )
    }
}
