/*
 * Supplies the analytics integration with the brand name, app version and EMT service fee, each
 * recomputed on every read rather than stored.
 */
package com.norledex.app.integration.impl.analytics

import android.content.Context

import com.norledex.analytics.integrations.implementation.AnalyticsIntegration
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.integration.SessionInfo

internal class AnalyticsIntegrationImpl(sessionInfo: SessionInfo, context: Context) : AnalyticsIntegration(sessionInfo, context) {
    override val realBrandName: String
        get() = "cibc".lowercase()

    /**
     * Appends a fixed bracketed number to the configured version, so "5.2.0" is reported as
     * "5.2.0[15169]".
     */
    override val appVersion: String
        get() = "${SERVICES.getConfig().getAppVersion()}[15169]"

    override val emtServiceFee: Float
        get() = AppConfigHelper.getEmtServiceFee()
}
