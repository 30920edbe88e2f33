/*
 * Declares composition locals for the window size, which defaults to null, and for the alerts
 * analytics tracker, which throws when read without a provider.
 */
package com.norledex.alerts.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.norledex.composeui.utils.WindowSize

val localWindowSize = compositionLocalOf<WindowSize?> { null }
val localAlertsAnalytics = staticCompositionLocalOf<(AlertsAnalyticsTracking)> { error("No Alerts analytics configuration!") }
