/*
 * Adapts the SDK wrapper for analytics use. It forwards every AdobeSdkWrapper call to the given
 * wrapper except updatePropositions, and holds the state the page plugin reads and writes. On
 * construction it fills a shared mutable map with site, user, page and accessibility values built
 * from the configuration and customer info. The page plugin later adds per-event keys to that map
 * and keeps the current and previous page names here.
 */
package com.norledex.services.adobe.plugins

import com.norledex.services.adobe.CommonProperties
import com.norledex.services.adobe.annotations.OpenForMokkery

/**
 * Interface delegation forwards all wrapper methods to adobeSdkWrapper; only updatePropositions is
 * overridden. The internal constructor keeps construction inside the module.
 */
@OpenForMokkery
class AdobeSdkPlugin internal constructor(
    private val configuration: Configuration,
    customerInfo: CustomerInfo,
    private val getPreviousPageName: (() -> String)? = null,
    private val setPreviousPageName: ((String) -> Unit)? = null,
    private val adobeSdkWrapper: AdobeSdkWrapper
) : AdobeSdkWrapper by adobeSdkWrapper {

    internal val brand = configuration.brand

    // Uses the external provider/setter when given, otherwise the local value.
    internal var previousPageName: String = ""
        get() = getPreviousPageName?.invoke() ?: field
        set(name) {
            val setter = setPreviousPageName
            // With a setter supplied, the value goes only to it and the backing field keeps its
            // old value.
            if (setter != null) setter(name) else field = name
        }

    /**
     * Current page name, written by trackState and sent as page.name with actions.
     */
    internal var pageName: String = ""

    /**
     * Entries persist for the object's lifetime; every track call writes into this same map.
     */
    val globalAnalyticsStateMap: MutableMap<String, String> = mutableMapOf()

    init {
        val properties = CommonProperties.createCommonProperties(
            configuration = configuration,
            customerInfo = customerInfo
        )
        // Keys are built with prefixMapKey, for example "brand" with "digitaldata.site." gives
        // "digitaldata.site.brand".
        val siteMap = hashMapOf(
            "brand".prefixMapKey("digitaldata.site.") to properties.siteAnalyticsData.brand,
            "environment".prefixMapKey("digitaldata.site.") to properties.siteAnalyticsData.environment,
            "lastBuildDate".prefixMapKey("digitaldata.site.") to properties.siteAnalyticsData.lastBuildDate,
            "sdk".prefixMapKey("digitaldata.site.") to properties.siteAnalyticsData.sdk,
            "name".prefixMapKey("digitaldata.site.") to properties.siteAnalyticsData.name,
            "type".prefixMapKey("digitaldata.site.") to properties.siteAnalyticsData.type,
            "appVersion".prefixMapKey("digitaldata.site.") to properties.siteAnalyticsData.appVersion
        )

        globalAnalyticsStateMap.putAll(siteMap)

        val userMap = hashMapOf(
            "authstate".prefixMapKey("digitaldata.user.") to properties.userAnalyticsData.authstate,
            "type".prefixMapKey("digitaldata.user.") to properties.userAnalyticsData.type,
            "role".prefixMapKey("digitaldata.user.") to properties.userAnalyticsData.role,
            "id".prefixMapKey("digitaldata.user.") to properties.userAnalyticsData.id,
            "braze".prefixMapKey("digitaldata.user.") to properties.userAnalyticsData.braze,
            "consentId".prefixMapKey("digitaldata.user.") to properties.userAnalyticsData.consentId
        )

        globalAnalyticsStateMap.putAll(userMap)

        // previouspage and name here are only initial values; each track call overwrites both.
        val pageMap = hashMapOf(
            "language".prefixMapKey("digitaldata.page.") to properties.pageAnalyticsData.language,
            "previouspage".prefixMapKey("digitaldata.page.") to properties.pageAnalyticsData.previouspage,
            "hierarchy".prefixMapKey("digitaldata.page.") to properties.pageAnalyticsData.hierarchy,
            "name".prefixMapKey("digitaldata.page.") to properties.pageAnalyticsData.name,
            "accessibility".prefixMapKey("digitaldata.page.") to properties.pageAnalyticsData.accessibility
        )

        globalAnalyticsStateMap.putAll(pageMap)

        // These use the user prefix but share no key with the user map, so the order of the putAll
        // calls changes nothing.
        val accessibilityMap = hashMapOf(
            "accessibilityDevice".prefixMapKey("digitaldata.user.") to properties.accessibilityAnalyticsData.accessibilityDevice,
            "fontScale".prefixMapKey("digitaldata.user.") to properties.accessibilityAnalyticsData.fontScale
        )

        globalAnalyticsStateMap.putAll(accessibilityMap)
    }

    /**
     * Any environment other than exactly "prod" or "production" gets the first scope, so "Prod"
     * counts as non-production.
     */
    override fun updatePropositions(decisionScopeName: String, getProposition: (Proposition) -> Unit) {
        // The decision scope is chosen by environment; the passed name is not used.
        val decisionScope = if (configuration.environment != "prod" && configuration.environment != "production") {
            "eyJ4ZG06YWN0aXZpdHlJZCI6ImRwczpvZmZlci1hY3Rpdml0eToxYWI3YjE1MGY4NTViZmRkIiwieGRtOnBsYWNlbWVudElkIjoiZHBzOm9mZmVyLXBsYWNlbWVudDoxYTY0YmQ3ZDY2YmJjYWY1In0="
        } else {
            "eyJ4ZG06YWN0aXZpdHlJZCI6ImRwczpvZmZlci1hY3Rpdml0eToxYjE3NDM5MzdhZmQ5YzFiIiwieGRtOnBsYWNlbWVudElkIjoiZHBzOm9mZmVyLXBsYWNlbWVudDoxYTk2Mjc3NjNhMzdmYmI0In0"
        }
        // Calls the wrapper directly, because an unqualified call here would reach this override
        // again and recurse.
        adobeSdkWrapper.updatePropositions(decisionScope, getProposition)
    }
}
