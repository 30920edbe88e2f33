/*
 * Provides home-page analytics through Compose; without a provider, readers get a new
 * HomePageAnalyticsTracking built with its default package.
 */
package com.norledex.home.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val localHomePageAnalytics: ProvidableCompositionLocal<HomePageAnalyticsTracking> =
    staticCompositionLocalOf { HomePageAnalyticsTracking() }
