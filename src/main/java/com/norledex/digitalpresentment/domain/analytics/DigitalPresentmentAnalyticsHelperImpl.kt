/*
 * Turns home-screen offer interactions (click, dismiss, display) into flat string maps and sends
 * them through the page plugin. Each public tracking method asks the properties object for the
 * matching DecisioningAnalyticsData. It flattens that data, plus fields of the proposition's first
 * item, its placement and its decision, through toAnalyticsMap, then adds its own event flags. The
 * result goes to trackDecisioningEvent, which always sends the map once and, for one configured
 * brand, sends a second copy with an environment-chosen suite id and a renamed event type.
 */
package com.norledex.digitalpresentment.domain.analytics

import com.norledex.services.adobe.DecisioningAnalyticsData
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.adobe.plugins.Proposition
import com.norledex.services.adobe.plugins.prefixMapKey

class DigitalPresentmentAnalyticsHelperImpl(
    private val analyticsPagePlugin: AdobeAnalyticsPagePlugin,
    private val properties: DigitalPresentmentAnalyticsProperties,
    private val configuration: Configuration
) : DigitalPresentmentAnalyticsHelper {

    /**
     * The first send uses the caller's map unchanged; the second send works on a mutable copy, so
     * the caller's map is never altered.
     */
    private fun trackDecisioningEvent(eventMap: Map<String, String>) {
        analyticsPagePlugin.trackAction(eventMap)
        // For the CIBC brand the event is sent once more to a separate report suite, with the event type renamed.
        if (configuration.brand == "cibc") {
            // Only the exact strings "prod" and "production" count as production; any other value,
            // including differently cased ones, selects the non-production suite id.
            val isProductionEnvironment =
                configuration.environment == "prod" || configuration.environment == "production"
            val rsidNonProd = "YOUR_NON_PROD_RSID"
            val rsidProd = "YOUR_PROD_RSID"
            val rsid = when (isProductionEnvironment) {
                true -> rsidProd
                else -> rsidNonProd
            }
            // This is the same key that toAnalyticsMap fills from decisioning.eventType, so the
            // lookup below reads the event type the properties object supplied.
            val eventTypeKey = "eventType".prefixMapKey("digitaldata.decisioning.")
            val updatedEventMap = eventMap.toMutableMap()
            // The three known event type labels map to proposition-style names; any other value,
            // or a missing key, is written as an empty string.
            updatedEventMap[eventTypeKey] = when (eventMap[eventTypeKey]) {
                "AJO ODE Offer Displayed" -> "decisioning.propositionDisplay"
                "AJO ODE Offer Dismissed" -> "decisioning.propositionDismiss"
                "AJO ODE Offer Clicked" -> "decisioning.propositionInteract"
                else -> ""
            }
            // This second send passes the suite id chosen above alongside the renamed map.
            analyticsPagePlugin.trackAction(updatedEventMap, rsid)
        }
    }

    override fun trackHomeScreenDigitalPresentmentCtaClick(proposition: Proposition?) {
        val customData = properties.decisioningOfferActionClick(proposition)
        // The flag map is on the right of +, so if toAnalyticsMap ever produced one of these keys,
        // the flag's "true" would win.
        val eventMap = customData.toAnalyticsMap(proposition) +
                mapOf(
                    "digitaldata.events.advertisingclick" to "true",
                    "digitaldata.events.ODEOfferClick" to "true"
                )
        trackDecisioningEvent(eventMap = eventMap)
    }

    override fun trackHomeScreenDigitalPresentmentDismiss(proposition: Proposition?) {
        val customData = properties.decisioningOfferActionDismiss(proposition)
        val eventMap = customData.toAnalyticsMap(proposition) +
                mapOf(
                    "digitaldata.events.advertisingdismiss" to "true",
                    "digitaldata.events.ODEOfferDismiss" to "true"
                )
        trackDecisioningEvent(eventMap = eventMap)
    }

    override fun trackHomeScreenDigitalPresentmentDisplay(proposition: Proposition?) {
        val customData = properties.decisioningOfferActionDisplay(proposition)
        // Display sets three event flags, where click and dismiss set two each.
        val eventMap = customData.toAnalyticsMap(proposition) +
                mapOf(
                    "digitaldata.events.advertisingimpression" to "true",
                    "digitaldata.events.ODEOfferImpression" to "true",
                    "digitaldata.events.ODEOfferDisplay" to "true"
                )
        trackDecisioningEvent(eventMap = eventMap)
    }


    companion object {
        private fun DecisioningAnalyticsData.toAnalyticsMap(proposition: Proposition?): Map<String, String> {
            val naValue = "na"
            val digitalDataDecisioningPath = "digitaldata.decisioning."
            // ifEmpty { null } makes an empty string behave like a missing value, so listOfNotNull
            // below drops both alike.
            val itemId = proposition?.items?.firstOrNull()?.id?.ifEmpty { null }
            val itemName = proposition?.items?.firstOrNull()?.name?.ifEmpty { null }
            val placementId = proposition?.placement?.id?.ifEmpty { null }
            val placementName = proposition?.placement?.name?.ifEmpty { null }
            val decisionId = proposition?.decision?.id?.ifEmpty { null }
            val decisionName = proposition?.decision?.name?.ifEmpty { null }
            val presentmentId = proposition?.items?.firstOrNull()?.presentmentId?.ifEmpty { null }
            // For example, item id "i1", an empty item name, placement id "p1" and everything else
            // null give "i1_p1"; a null proposition gives an empty string.
            val listId = listOfNotNull(
                itemId,
                itemName,
                placementId,
                placementName,
                decisionId,
                decisionName,
                presentmentId
            )
                .joinToString(separator = "_")
            // content of the first offer of the proposition
            val itemContent = proposition?.items?.firstOrNull()?.content
            // Null when the first item has no content; the map below then sends "na" in its
            // place.
            val evar71 = itemContent?.let {
                // A propositionType that is absent or not a String ends up as "na"; otherwise it
                // is lowercased before joining.
                val type = it["propositionType"] as? String
                // Twelve fields are joined by "_" in a fixed order, with "pull" and "ajo" fixed.
                // Any missing or non-String field becomes "na", so content holding only campaignId
                // "c1" gives "c1_na_na_na_pull_na_na_na_na_na_na_ajo".
                listOf(
                        it["campaignId"] as? String ?: naValue, // campaign ID
                        it["treatmentId"] as? String ?: naValue, // treatment ID
                        it["topicId"] as? String ?: naValue,
                        it["cell"] as? String ?: naValue,
                        "pull",
                        it["startDate"] as? String ?: naValue, //  campaign start date
                        it["endDate"] as? String ?: naValue, // campaign end date
                        type?.lowercase() ?: naValue,
                        it["rewardType"] as? String ?: naValue,
                        it["rewardPartner"] as? String ?: naValue,
                        it["offer_id"]as? String ?:naValue,
                        "ajo"
                    ).joinToString(separator = "_")
            }
            // Reads the same offer_id as the eleventh field of evar71, falling back to "na" when
            // content, key or String type is missing.
            val evar72 = (proposition?.items?.firstOrNull()?.content
                ?.get("offer_id")
                    as? String)
                ?: naValue
            // Most values come from the receiver's decisioning data. Only list, evar71 and evar72
            // come from the proposition, and list may be an empty string when no proposition field
            // is present.
            return mapOf(
                "decisioning".prefixMapKey(digitalDataDecisioningPath) to "decisioning",
                "eventType".prefixMapKey(digitalDataDecisioningPath) to this.decisioning.eventType,
                "name".prefixMapKey("digitaldata.interaction.") to this.decisioning.interactionAnalyticsData.name,
                "id".prefixMapKey("digitaldata.decisioning.item.") to this.decisioning.items.id,
                "name".prefixMapKey("digitaldata.decisioning.item.") to this.decisioning.items.name,
                "scope".prefixMapKey(digitalDataDecisioningPath) to this.decisioning.scope,
                "id".prefixMapKey("digitaldata.decisioning.activity.") to decisioning.scopeDetails.activity.id,
                "name".prefixMapKey("digitaldata.decisioning.activity.") to decisioning.scopeDetails.activity.name,
                "id".prefixMapKey("digitaldata.decisioning.placement.") to decisioning.scopeDetails.placement.id,
                "name".prefixMapKey("digitaldata.decisioning.placement.") to decisioning.scopeDetails.placement.name,
                "decisionProvider".prefixMapKey(digitalDataDecisioningPath) to decisioning.scopeDetails.decisionProvider,
                "digitaldata.decisioning.list" to listId,
                "digitaldata.decisioning.evar71" to (evar71 ?: naValue),
                "digitaldata.decisioning.evar72" to evar72,
                "propositionEventType".prefixMapKey(digitalDataDecisioningPath) to decisioning.propositionEventType.name
            )
        }
    }


}
