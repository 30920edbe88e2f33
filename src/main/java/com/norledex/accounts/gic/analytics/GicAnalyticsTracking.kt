package com.norledex.accounts.gic.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Tracking for Account GIC Details Screen.
 *
 * @property globalTracking Global Analytic Logic
 */

class GicAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {

    /**
     * Tracks [interactionName] interaction events.
     */
    fun gicInteraction(interactionName: String) {
        val payLoad = GicInteractions(
            interaction = InteractionAnalyticsData(
                name = interactionName
            )
        )
        // The payload has to be in the global map before trackAction fires, or the action is sent
        // without it.
        globalTracking.addAnalyticsPayloadToGlobalMap(payLoad)
        globalTracking.trackAction()
    }

    /**
     * Tracks screen views with [hierarchy] and [name] of the view.
     */
    fun gicScreenState(hierarchy: String?, name: String?) {
        val payLoad = GicPageState(
            page = PageAnalyticsData(
                hierarchy = hierarchy,
                name = name
            )
        )
        // State payloads go to the state map, not the global map, and must be added before
        // trackState sends them.
        globalTracking.addAnalyticsPayloadToStateMap(payLoad)
        globalTracking.trackState()
    }

    /**
     * Builds the colon-separated interaction name for RRIF or GIC accounts.
     *
     * @return the full interaction name
     */
    fun trackInteraction(
        isRrifHoldingType: Boolean,
        formattedAccountType: String?,
        formattedTitle: String?,
        interactionName: String
    ): String {
        // Null parts are skipped together with their separator, e.g. (false, null, "term", "view")
        // gives "cibc:olb:accounts:gics:term:view", with no empty segment.
        return StringBuilder().apply {
            append("cibc:olb:accounts:")
            if (isRrifHoldingType) {
                append("rrif")
            } else {
                append("gics")
            }
            formattedAccountType?.let {
                append(":")
                append(it)
            }
            formattedTitle?.let {
                append(":")
                append(it)
            }
            append(":")
            append(interactionName)
        }.toString()
    }

    /**
     * Builds the screen hierarchy for RRIF or GIC accounts.
     *
     * @return the ">"-separated hierarchy
     */
    fun trackScreenHierarchy(isRrifHoldingType: Boolean, hierarchyState: String?): String {
        // For example, (true, "details") gives "accounts>rrif>details"; a null state gives just
        // "accounts>rrif".
        return StringBuilder().apply {
            append("accounts>")
            if (isRrifHoldingType) {
                append("rrif")
            } else {
                append("gics")
            }
            hierarchyState?.let {
                append(">")
                append(it)
            }
        }.toString()
    }
}
