/*
 * Exposes a Compose local that defaults to a new LiveChatAnalyticsTracking.
 */
package com.norledex.chat.livechat.analytics

import androidx.compose.runtime.staticCompositionLocalOf

val localLiveChatAnalytics = staticCompositionLocalOf { LiveChatAnalyticsTracking() }
