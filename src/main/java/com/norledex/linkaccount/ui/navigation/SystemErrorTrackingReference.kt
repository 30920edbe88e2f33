/*
 * Adapts the analytics tracker into a no-argument function that calls
 * trackStateLinkAccountSystemError when invoked.
 */
package com.norledex.linkaccount.ui.navigation

import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking

internal class SystemErrorTrackingReference(
    private val receiver: LinkedAccountAnalyticsTracking
) : Function0<Unit> {
    override fun invoke() {
        receiver.trackStateLinkAccountSystemError()
    }
}
