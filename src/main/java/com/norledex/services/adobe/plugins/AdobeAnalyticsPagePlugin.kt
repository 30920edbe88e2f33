/*
 * Builds analytics events for user actions and page views. Each call first writes per-event values
 * into the state map owned by AdobeSdkPlugin, then maps that map, merged with the caller's
 * entries, to an XDM payload and sends it. Both calls mutate the same shared map, so values
 * written by one call persist into later events. trackState also moves the page history forward
 * after sending.
 */
package com.norledex.services.adobe.plugins

import com.norledex.services.adobe.XdmMapping
import com.norledex.services.adobe.annotations.OpenForMokkery

/**
 * Tracks actions and page states through [AdobeSdkPlugin], merging the
 * global analytics state with the given properties before sending.
 */
@OpenForMokkery
class AdobeAnalyticsPagePlugin(
    private val adobeSdkPlugin: AdobeSdkPlugin,
    private val consentDataProvider: ConsentDataProvider
) {

    fun trackAction(map: Map<String, String>, dataStreamOverrideId: String = "") {
        with(adobeSdkPlugin.globalAnalyticsStateMap) {
            // Only keys the caller passes replace the stored user values; otherwise the values
            // from construction or an earlier call stay.
            if (map.containsKey("digitaldata.user.authstate")) {
                put("digitaldata.user.authstate", map["digitaldata.user.authstate"] ?: "na")
            }

            if (map.containsKey("digitaldata.user.type")) {
                put("digitaldata.user.type", map["digitaldata.user.type"] ?: "")
            }

            // Marks an interaction; trackState writes "false" to the same key.
            put("digitaldata.events.siteinteraction", "true")
            // Both names come from the last trackState, so an action is attributed to the page
            // currently shown.
            put("digitaldata.page.previouspage", adobeSdkPlugin.previousPageName)
            put("digitaldata.page.name", adobeSdkPlugin.pageName)
            put("digitaldata.consent.template", consentDataProvider.consentTemplate)
            put("digitaldata.consent.groups", consentDataProvider.consentGroups)
        }

        // The caller's map is on the right of +, so its entries win on key clashes; only the first
        // element of the mapping result is sent.
        val _out = XdmMapping.mapToXDMSchema(adobeSdkPlugin.globalAnalyticsStateMap + map, isState = false)
        adobeSdkPlugin.sendEvent(_out.first.toMap(), dataStreamOverrideId)
    }

    fun trackState(map: Map<String, String>) {
        with(adobeSdkPlugin.globalAnalyticsStateMap) {
            put("digitaldata.events.siteinteraction", "false")
            // A missing page name is stored as an empty string and replaces the previous one.
            put("digitaldata.page.name", map["digitaldata.page.name"] ?: "")
            put("digitaldata.page.previouspage", adobeSdkPlugin.previousPageName)
            put("digitaldata.consent.template", consentDataProvider.consentTemplate)
            put("digitaldata.consent.groups", consentDataProvider.consentGroups)
        }

        val _out = XdmMapping.mapToXDMSchema(
            adobeSdkPlugin.globalAnalyticsStateMap + map,
            isState = true,
        )

        adobeSdkPlugin.sendEvent(map = _out.first.toMap())

        // Set only after sending, so the event above still carried the older previous page; an
        // absent key gives "".
        adobeSdkPlugin.previousPageName = _out.second["digitaldata.page.name"] ?: ""
        // Read back from the shared map, so it holds the value written above, such as "" when the
        // caller gave no name.
        adobeSdkPlugin.pageName = adobeSdkPlugin.globalAnalyticsStateMap["digitaldata.page.name"] ?: ""

        // Exact, case-sensitive comparison with the configured brand.
        if (adobeSdkPlugin.brand == "cibc") {
            adobeSdkPlugin.logToCrashlytics(adobeSdkPlugin.pageName)
        }
    }
}

/** Returns this key with [prefix] prepended. */
fun String.prefixMapKey(prefix: String): String = prefix + this

/** The same as [key].prefixMapKey([prefix]), in the call form most analytics helpers use. */
@JvmName("prefixMapKeyOf")
fun prefixMapKey(key: String, prefix: String): String = key.prefixMapKey(prefix)
