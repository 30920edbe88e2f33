/*
 * Draws one legend entry: a drawable icon followed by a body-styled label on a single row, both
 * centred vertically, with the caller's modifier applied to the row rather than to either child.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Reusable composable for showing legend with an icon and text description
 */
@Composable
internal fun LegendView(
    modifier : Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    contentDescription: String? = ""
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image carries a fixed test tag so UI tests can find the icon, while
        // contentDescription is passed straight through for accessibility.
        Image(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.testTag("legendViewImg")
        )
        // A fixed-width gap from the theme spacing scale keeps the icon and text apart.
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
        Text(text = text, style = BankingTheme.typography.body)
    }
}
