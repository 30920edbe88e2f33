package com.norledex.composeui.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

/**
 * Only width decides the class: below 600.dp is Compact, below 840.dp Medium, else Expanded.
 */
fun getWindowSizeClass(windowDpSize: DpSize): WindowSize {
    if (windowDpSize.width < 0.dp) throw IllegalArgumentException("Dp value cannot be negative")

    return when {
        windowDpSize.width < 600.dp -> WindowSize.Compact
        windowDpSize.width < 840.dp -> WindowSize.Medium
        else -> WindowSize.Expanded
    }
}

@Composable
fun Activity.rememberWindowSizeClass(): WindowSize {
    val configuration = LocalConfiguration.current
    // Recomputed only when the configuration changes, such as on rotation or resize.
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    }
    val width = windowMetrics.bounds.toComposeRect().size
    val density = with(LocalDensity.current) { width.toDpSize() }
    return getWindowSizeClass(density)
}

/**
 * The size class of the current configuration's screen width.
 */
@Composable
private fun currentWindowSizeClass(): WindowSize {
    val configuration = LocalConfiguration.current
    return getWindowSizeClass(DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp))
}

@Composable
fun isTablet(): Boolean = currentWindowSizeClass() != WindowSize.Compact

@Composable
fun isPhone(): Boolean = !isTablet()
