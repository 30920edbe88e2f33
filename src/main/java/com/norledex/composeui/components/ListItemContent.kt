/*
 * Draws one list row as a composable lambda: a leading tinted icon, a column with a title over a
 * subtitle, and a trailing chevron. The text column has weight 1f, so it fills the width left
 * between the two icons and pushes the chevron to the row's end.
 */
package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

class ListItemContent (
    val title: String,
    @param:DrawableRes val iconResId: Int?,
    val subtitle: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.background(MaterialTheme.colors.surface),
            Arrangement.Start,
            Alignment.CenterVertically,
        ) {
            // Both iconResId and subtitle are nullable but asserted non-null, so callers must pass
            // both or composition throws.
            Icon(
                painter = painterResource(id = iconResId!!),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = BankingTheme.colors.primary
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the title is limited to one line, so a long subtitle can wrap and make the
                // row taller.
                Text(text = title, style = BankingTheme.typography.body, maxLines = 1)
                Text(
                    text = subtitle!!,
                    style = BankingTheme.typography.bodySmall,
                    color = BankingTheme.colors.onSurface,
                )
            }
            // The chevron drawable comes from this module's resources and uses the same primary
            // tint as the leading icon.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = BankingTheme.colors.primary
                )
            }
        }
    }
}
