/*
 * Shows a full-width strip in the theme's info color, with a fixed info icon at the start and the
 * given text beside it in caption style. The icon and the text both use the theme's vertical
 * spacing as top padding, so the icon stays level with the first line of text even when the text
 * wraps onto more lines.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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

import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.iconStartSpacing
import com.norledex.theme.spacing
import com.norledex.theme.verticalSpacing

@Composable
fun InfoBanner(infoText: String) {
    Row(modifier = Modifier.fillMaxWidth().run {
                background(BankingTheme.colors.info)
    }, horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
        // The icon has no end padding, so the text's horizontal padding alone sets the gap between
        // them.
        Image(
            painterResource(id = R.drawable.ic_info_banner_icon),
           contentDescription = null,
            modifier = Modifier.run {
                padding(start=MaterialTheme.iconStartSpacing,
                    top = MaterialTheme.verticalSpacing)
            }
        )
        // The same vertical spacing above and below the text sets the strip's height for any
        // number of lines.
        Text(
            text = infoText,
            style = BankingTheme.typography.caption,
            modifier=Modifier.run {
                padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef12,
                    vertical = MaterialTheme.verticalSpacing
                )
            }
        )
    }
}
