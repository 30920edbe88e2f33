/*
 * Exposes a default marketing-preferences tracker to Compose through a static composition local.
 */
package com.norledex.app.alerts.analytics

import androidx.compose.runtime.staticCompositionLocalOf

val LocalMarketingPreferencesAnalytics =
    staticCompositionLocalOf { MarketingPreferencesAnalyticsTracking() }
