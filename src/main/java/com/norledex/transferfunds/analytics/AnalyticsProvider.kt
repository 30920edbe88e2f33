package com.norledex.transferfunds.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Provides an instance of TransferFundsAnalyticsTracking to app specific Compose UI functions.
 */
val localTransferFundsAnalytics: ProvidableCompositionLocal<TransferFundsAnalyticsTracking> = staticCompositionLocalOf {
    // Default used when no provider supplies a tracker, so reads outside a provider still get a
    // working instance.
    TransferFundsAnalyticsTracking()
}
