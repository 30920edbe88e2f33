package com.norledex.android.mobi.banking.extensions

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ModelValidationAnalyticsTracking

fun ModelValidationAnalyticsTracking.getAppendedUrl(url: String, shouldTrack: Boolean, action: (url: String?) -> Unit) {
    when {
        // Falls back to the plain url when the tracking id could not be appended
        shouldTrack -> if (!appendTrackingID(url) { action(it) }) action(url)
        else -> action(url)
    }
}
