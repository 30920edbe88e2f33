/*
 * Classifies the current activity window by its width in dp. rememberWindowSizeClass measures the
 * window bounds in pixels, converts them to dp with the local density, and passes that size to
 * getWindowSizeClass.
 */
package com.norledex.faq.ui.utils

import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

@VisibleForTesting
fun getWindowSizeClass(windowDpSize: DpSize): WindowSize {
    // Negative widths are rejected with an exception, and the height is never examined.
    if (windowDpSize.width < 0.dp) throw IllegalArgumentException("Dp value cannot be negative")

    return when {
        // Each upper bound is exclusive, so 599.9dp is Compact, 600dp is Medium and 840dp is
        // Expanded.
        windowDpSize.width < 600.dp -> WindowSize.Compact
        windowDpSize.width < 840.dp -> WindowSize.Medium
        else -> WindowSize.Expanded
    }
}

@Composable
fun Activity.rememberWindowSizeClass(): WindowSize {
    val configuration = LocalConfiguration.current
    // Window metrics are recomputed only when the configuration changes, such as on rotation.
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    }
    val width = windowMetrics.bounds.toComposeRect().size
    val density = with(LocalDensity.current) { width.toDpSize() }
    val windowSize = getWindowSizeClass(density)
    return windowSize
}
