/*
 * Draws a full-width clickable card with a drawable icon beside two stacked lines of text, using
 * theme spacing for its vertical gap and elevation. The preview renders it with a placeholder
 * icon.
 */
package com.norledex.billpayment.ui.views.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.billpayment.R
import com.norledex.theme.spacing

/**
 * This marker carries the experimental opt-in requirement, so every caller must opt in as well.
 */
@ExperimentalMaterialApi
@Composable
fun CustomCard(
    @DrawableRes icon: Int,
    primaryText: String,
    secondaryText: String,
    onClick: () -> Unit) {
    // Padding comes before clickable in the chain, so the top and bottom gap stays outside the
    // touch area.
    Card(
        modifier = Modifier
            .padding(
                top = MaterialTheme.spacing.generic.sizeRef8,
                bottom = MaterialTheme.spacing.generic.sizeRef8
            )
            .fillMaxWidth()
            .clickable { onClick() },
        elevation = MaterialTheme.spacing.card.noElevation,
        content = {
            // Icon followed by the primary and secondary text
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null description makes accessibility services skip the icon, leaving the two
                // text lines to convey the card's meaning.
                Image(painter = painterResource(id = icon), contentDescription = null)
                Column {
                    Text(text = primaryText)
                    Text(text = secondaryText)
                }
            }
        }
    )
}

@ExperimentalMaterialApi
@Composable
@Preview(showBackground = false)
fun NormalScreenPreview() {
    // With empty strings only the icon is visible; the trailing lambda is a no-op onClick.
    CustomCard(R.drawable.placeholder_icon_circular, "", "") {}
}
