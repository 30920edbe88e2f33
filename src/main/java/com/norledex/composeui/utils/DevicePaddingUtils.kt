/*
 * Picks horizontal padding by comparing the current screen width in dp with the theme's
 * breakpoint. Only widths strictly above the breakpoint count as wide. The two contextual-insights
 * variants use opposite tests, so for a given width one returns the card's no-elevation spacing
 * and the other returns its defaultPadding.
 */
package com.norledex.composeui.utils

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norledex.theme.spacing
import dimensions.breakpoint

@Composable
fun getDeviceHorizontalPadding(): Dp {
    val breakpoint = MaterialTheme.breakpoint
    // A width equal to the breakpoint is not wide, so it gets sizeRef16.
    return if (getScreenWidth() > breakpoint) {
        MaterialTheme.spacing.generic.sizeRef0
    } else {
        MaterialTheme.spacing.generic.sizeRef16
    }
}

/**
 * Above the breakpoint returns MaterialTheme.spacing.card.noElevation; at or below it returns defaultPadding.
 */
@Composable
fun getDeviceHorizontalPaddingContextualInsights(defaultPadding: Dp): Dp {
    val breakpoint = MaterialTheme.breakpoint
    return if (getScreenWidth() > breakpoint) {
        MaterialTheme.spacing.card.noElevation
    } else {
        defaultPadding
    }
}

/**
 * Mirror of the function above: at or below the breakpoint returns MaterialTheme.spacing.card.noElevation, otherwise
 * defaultPadding.
 */
@Composable
fun getDeviceHorizontalPaddingContextualInsightsBuffer(defaultPadding: Dp): Dp {
    val breakpoint = MaterialTheme.breakpoint
    return if (getScreenWidth() <= breakpoint) {
        MaterialTheme.spacing.card.noElevation
    } else {
        defaultPadding
    }
}

@Composable
fun getScreenWidth(): Dp {
    // Reading LocalConfiguration makes calling composables recompose when the configuration, and
    // so the width, changes.
    val configuration = LocalConfiguration.current
    return configuration.screenWidthDp.dp
}
