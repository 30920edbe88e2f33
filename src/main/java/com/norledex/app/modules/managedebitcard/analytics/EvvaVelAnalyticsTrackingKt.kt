/*
 * Exposes a Compose local that supplies a default EvvaVelAnalyticsTracking when no value is
 * provided.
 */
@file:JvmName("EvvaVelAnalyticsTrackingKt")

package com.norledex.app.modules.managedebitcard.analytics

import androidx.compose.runtime.staticCompositionLocalOf

val LocalEvvaVelAnalytics = staticCompositionLocalOf {
    EvvaVelAnalyticsTracking()
}
