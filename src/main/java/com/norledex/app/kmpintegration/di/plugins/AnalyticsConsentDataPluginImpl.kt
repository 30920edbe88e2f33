package com.norledex.app.kmpintegration.di.plugins

import com.norledex.analytics.di.getUserConsentManager
import com.norledex.services.adobe.AnalyticsConsentDataPlugin
import com.norledex.services.utilities.context

/**
 * Reads the user's consent template and groups from the app's consent manager on every access;
 * a missing value becomes "".
 */
class AnalyticsConsentDataPluginImpl : AnalyticsConsentDataPlugin {
    override val groups: String
        get() = context.getUserConsentManager().getConsentGroups() ?: ""

    override val template: String
        get() = context.getUserConsentManager().getConsentTemplate() ?: ""
}
