/*
 * Draws a full-width row with a fixed info icon followed by caption-styled text, padded vertically
 * by the theme's sizeRef8 spacing.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.daltetra.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun InfoDisclaimer(modifier: Modifier = Modifier, text: String) {
    // Top alignment keeps the icon beside the first line when the text wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null content description leaves the icon out of accessibility, so only the text is
        // announced.
        Image(painterResource(R.drawable.ic_info_message_icon), null)
        // Horizontal padding separates the text from the icon and from the end of the row.
        Text(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef8),
            style = BankingTheme.typography.caption,
            text = text
        )
    }
}
