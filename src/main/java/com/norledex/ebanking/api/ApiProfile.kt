package com.norledex.ebanking.api

import android.content.SharedPreferences
import com.norledex.ebanking.config.FlavourConfig

/**
 * The service environment the app talks to: the base urls of the banking, online banking, mobile
 * web, AEM and placeables services, and the analytics and target settings. Each value may be
 * overridden in the given preferences under its property name; otherwise the flavour's host is used.
 */
class ApiProfile(private val overrides: SharedPreferences) {

    val eBankingBaseUrl: String
        get() = value("eBankingBaseUrl", FlavourConfig.aemBaseUrl)

    val onlineBankingBaseUrl: String
        get() = value("onlineBankingBaseUrl", FlavourConfig.aemBaseUrl)

    val mobileWebBaseUrl: String
        get() = value("mobileWebBaseUrl", FlavourConfig.aemBaseUrl)

    val aemBaseUrl: String
        get() = value("aemBaseUrl", FlavourConfig.aemBaseUrl)

    val placeablesBaseUrl: String
        get() = value("placeablesBaseUrl", FlavourConfig.aemBaseUrl)

    val placeableAppId: String
        get() = value("placeableAppId", "")

    val placeableAppKey: String
        get() = value("placeableAppKey", "")

    val targetEnvironment: String
        get() = value("targetEnvironment", "production")

    val omnitureTrackingRSID: String
        get() = value("omnitureTrackingRSID", "")

    /** Set only while testing: sent as the BAT_OPT_IN cookie. */
    val batTestingOptInValue: String?
        get() = overrides.getString("batTestingOptInValue", null)

    /** Set only while testing: the target site that sign-on requests name instead of the default. */
    val overrideTargetSite: String?
        get() = overrides.getString("overrideTargetSite", null)

    fun getTargetMboxSuffix(): String? = overrides.getString("targetMboxSuffix", null)

    private fun value(key: String, default: String): String = overrides.getString(key, null) ?: default

    companion object {
        private lateinit var current: ApiProfile

        @JvmStatic
        fun initialize(apiProfile: ApiProfile) {
            current = apiProfile
        }

        @JvmStatic
        fun getInstance(): ApiProfile = current

        val instance: ApiProfile
            @JvmName("instance") get() = current
    }
}
