/*
 * Exposes the content-card logger to Compose UI through a composition local, so cards can log
 * without a logger being threaded through every composable's parameters. Screens supply a real
 * implementation with CompositionLocalProvider, and the factory below builds the fallback instance
 * used when no provider sits higher in the tree.
 */
@file:JvmName("BrazeContentCardLoggerKt")

package com.norledex.composeui.components.brazeCards

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because the local is static, reads are not tracked: replacing the provided logger recomposes the
 * whole provided subtree, which suits a value that rarely changes.
 */
val LocalBrazeContentCardLogger: ProvidableCompositionLocal<BrazeContentCardLogger> = staticCompositionLocalOf {
    // Default used when no logger is provided: records nothing.
    object : BrazeContentCardLogger {
        override fun logBrazeCustomDismissEvent(id: String) {}

        override fun onLogBrazeContentCard(id: String, isClicked: Boolean) {}

        override fun onLogOffersBrazeContentCardClick(
            uniqueTrackingCode: String,
            adLocation: String,
            adType: String,
            activityName: String,
            location: String,
            type: String
        ) {}

        override fun onLogOffersBrazeContentCardDisplay(
            uniqueTrackingCode: String,
            adLocation: String,
            adType: String,
            activityName: String,
            location: String,
            type: String
        ) {}
    }
}
