/*
 * Lays out a tablet rewards row with a RewardsInfoSection on the left and either one button or
 * several buttons beside it, all vertically centred. In the multiple-button layout, the info
 * section and the button section each take half the row width, and the buttons split their half
 * equally. In the single-button layout, the button keeps its own width and the info section fills
 * the rest.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.more.ui.CibcRewardsData
import com.norledex.theme.spacing

@Composable
fun TabletMultipleButtonLayout(
    data: CibcRewardsData?,
    buttonViews: List<@Composable () -> Unit>
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RewardsInfoSection(entryPoint = data, modifier = Modifier.weight(1f))
        // The weight modifier is built here, inside the outer Row's scope, because
        // TabletMultipleButtonSection has no RowScope receiver to call weight on itself.
        TabletMultipleButtonSection(modifier = Modifier.weight(1f), buttonViews = buttonViews)
    }
}

@Composable
fun TabletSingleButtonLayout(
    data: CibcRewardsData?,
    buttonView: @Composable () -> Unit
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RewardsInfoSection(entryPoint = data, modifier = Modifier.weight(1f))
        // With no weight, this button is measured first at its natural width, and the weighted
        // info section takes the width that remains.
        TabletSingleButtonSection(buttonView = buttonView)
    }
}

@Composable
fun TabletMultipleButtonSection(
    modifier: Modifier,
    buttonViews: List<@Composable () -> Unit>
) {
    val spacing = MaterialTheme.spacing
    // With two buttons, the start padding and one gap come off this section's half, and each
    // button box gets half of what is left.
    Row(
        modifier = modifier.padding(start = spacing.generic.sizeRef12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing.generic.sizeRef12)
    ) {
        // Each button gets an equal share of the row width
        buttonViews.forEach {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                it.invoke()
            }
        }
    }
}

@Composable
fun TabletSingleButtonSection(
    buttonView: @Composable () -> Unit
) {
    buttonView.invoke()
}
