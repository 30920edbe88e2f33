/*
 * Declares the composition local that carries the choose-pin analytics tracker. It has no default,
 * so reading it without a provider throws.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SecurityHubAnalyticsTracking

val localChoosePinAnalytics: ProvidableCompositionLocal<SecurityHubAnalyticsTracking> =
    staticCompositionLocalOf {
        error("No SecurityHubAnalyticsTracking provided")
    }
