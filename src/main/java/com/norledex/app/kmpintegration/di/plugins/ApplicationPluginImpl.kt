/*
 * Gives shared code what it needs from the app. configuration builds a new Configuration on every
 * read from the app version, the default locale's country, the endpoints in the stored ApiProfile
 * and analytics data. The session members read and write the token and cookies held in
 * SERVICES.sessionInfo.
 */
package com.norledex.app.kmpintegration.di.plugins

import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.app.plugins.ApplicationPluginInterface
import com.norledex.app.plugins.Configuration
import com.norledex.app.plugins.Environment
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import com.norledex.tools.system.AccessibilityUtils
import java.util.Locale

class ApplicationPluginImpl : ApplicationPluginInterface {
    /**
     * This property has no backing field, so each access creates a new
     * GlobalAnalyticsTrackingPackage and reads every source again; values match the moment of the
     * call.
     */
    override val configuration: Configuration
        get() {
            val appVersion = SERVICES.config.appVersion + "[15169]"

            val globalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
            val globalAnalyticsData = globalAnalyticsTrackingPackage.globalAnalyticsData
            val userLocale = Locale.getDefault().country
            // This uses apiProfile, which is declared below; that is fine because the getter only
            // runs after construction, when that initializer has already run.
            val apiEnvironment = Environment(
                baseUrl = apiProfile.eBankingBaseUrl,
                olbUrl = apiProfile.onlineBankingBaseUrl,
                aemUrl = apiProfile.aemBaseUrl,
                type = apiProfile.targetEnvironment
            )
            // The accessibility flag is passed as the Boolean's text, "true" or "false", not as a
            // Boolean.
            return Configuration(
                brand = "cibc",
                appVersion = appVersion,
                buildType = "release",
                appRegion = userLocale,
                environment = apiEnvironment,
                analyticsEnvironment = globalAnalyticsData.site.environment,
                analyticsAccessibilityDevice = globalAnalyticsData.accessibility.features,
                analyticsFontScale = globalAnalyticsData.accessibility.fontScale,
                analyticsSdk = globalAnalyticsData.site.sdk,
                analyticsLastBuildDate = globalAnalyticsData.site.lastBuildDate,
                accessibility = AccessibilityUtils.isAccessibilityEnabled(
                    ANALYTICS.getApplicationContext()
                ).toString()
            )
        }

    /**
     * This is read once at construction; if SERVICES.environment later points to another profile,
     * configuration keeps using this one.
     */
    private val apiProfile: ApiProfile = SERVICES.environment

    override fun getSession(): String? {
        return SERVICES.sessionInfo.sessionToken
    }

    override fun getEBankingCookies(): Map<String, String> {
        return SERVICES.sessionInfo.ebankingCloudCookies
    }

    override fun addEBankingCookies(key: String, value: String) {
        SERVICES.sessionInfo.setEbankingCloudCookies(key, value)
    }
}
