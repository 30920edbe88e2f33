/*
 * Lays out a rewards panel for narrow screens, with an info section driven by the rewards data on
 * top and caller-supplied button composables below it. The buttons sit below the info section,
 * offset by the theme's sizeRef20 spacing. Each layout function chooses between the single-button
 * and multi-button section. The sections only position the buttons and never decide what they draw
 * or do when tapped.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.more.ui.CibcRewardsData
import com.norledex.theme.spacing

/**
 * The data may be null and is passed straight to RewardsInfoSection as entryPoint. The centred
 * vertical arrangement only has a visible effect when the parent gives this Column more height
 * than its content needs.
 */
@Composable
fun MobileSingleButtonLayout(
    data: CibcRewardsData?,
    buttonView: @Composable () -> Unit,
) {
    val spacing = MaterialTheme.spacing
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        RewardsInfoSection(
            modifier = Modifier.fillMaxWidth(),
            entryPoint = data,
        )
        MobileSingleButtonSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.generic.sizeRef20),
            buttonView = buttonView
        )
    }
}

/**
 * Unlike the single-button layout, children here stack from the top when extra height is
 * available.
 */
@Composable
fun MobileMultipleButtonLayout(
    data: CibcRewardsData?,
    buttonViews: List<@Composable () -> Unit>,
) {
    val spacing = MaterialTheme.spacing
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RewardsInfoSection(
            modifier = Modifier.fillMaxWidth(),
            entryPoint = data,
        )
        MobileMultipleButtonSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.generic.sizeRef20),
            list = buttonViews
        )
    }
}

/**
 * The caller's modifier sets the width and top padding. The button is pinned to the top-start
 * corner of the Box.
 */
@Composable
fun MobileSingleButtonSection(
    modifier: Modifier,
    buttonView: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        buttonView()
    }
}

@Composable
fun MobileMultipleButtonSection(
    modifier: Modifier,
    list: List<@Composable () -> Unit>,
) {
    val spacing = MaterialTheme.spacing
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spacing.generic.sizeRef12)) {
        // Each button gets weight 1f, so the row width minus the sizeRef12 gaps is split equally;
        // three buttons each take a third. An empty list renders an empty row that still keeps its
        // top padding.
        list.forEach { item ->
            Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.TopStart) {
                item.invoke()
            }
        }
    }
}
