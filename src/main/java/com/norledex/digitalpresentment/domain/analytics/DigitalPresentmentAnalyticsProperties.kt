/*
 * Turns an offer proposition into analytics data for three offer interactions: click, dismiss and
 * display. Each method fills a fixed JSON template with the proposition's scope, first item,
 * activity and placement. It then decodes that text into DecisioningAnalyticsData through the
 * shared decoder. The templates differ in event type, interaction name and proposition event. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.norledex.digitalpresentment.domain.analytics

import com.norledex.services.adobe.DecisioningAnalyticsData
import com.norledex.services.adobe.plugins.Proposition
import com.norledex.services.utilities.decoder

/**
 * Holds no fields, so each call builds a new result from its argument alone.
 */
class DigitalPresentmentAnalyticsProperties {
    /**
     * Records an offer click with propositionEventType "interact". A null offer or null field is
     * written as the quoted text "null". For example, a null scope yields "scope": "null", not a
     * JSON null.
     */
    fun decisioningOfferActionClick(offer: Proposition?): DecisioningAnalyticsData {
        // Only the first item of the proposition is reported. An empty or null item list gives
        // "null" for both id and name.
        val guidedDetails = """
            {
                "decisioning": {
                    "eventType": "AJO ODE Offer Clicked"
                    "interaction": {
                        "name": "cibc:olb:ajo:ode:offer-clicked"
                    }
                    "items": {
                        "id": "${offer?.items?.firstOrNull()?.id}",
                        "name": "${offer?.items?.firstOrNull()?.name}"
                    },
                    "scope": "${offer?.scope}",
                    "scopeDetails": {
                        "activity": {
                            "id": "${offer?.activity?.id}",
                            "name": "${offer?.activity?.name}"
                        },
                        "placement": {
                            "id": "${offer?.placement?.id}",
                            "name": "${offer?.placement?.name}"
                        },
                        "decisionProvider": "AJO"
                    },
                    "propositionEventType": {
                        "event": "interact"
                    }
                }
            }
            """
        // decoder is a shared instance imported from the utilities package, and its settings
        // decide how the text is parsed.
        val json = decoder
        // trimIndent strips the template's common leading indentation before parsing, which leaves
        // the JSON structure unchanged.
        return json.decodeFromString(DecisioningAnalyticsData.serializer(), guidedDetails.trimIndent())
    }



    /**
     * Records an offer dismissal with propositionEventType "dismiss". Field values are filled the
     * same way as for a click, including "null" text for missing values.
     */
    fun decisioningOfferActionDismiss(offer: Proposition?): DecisioningAnalyticsData {
        val guidedDetails = """
            {
                "decisioning": {
                    "eventType": "AJO ODE Offer Dismissed",
                    "interaction": {
                        "name": "cibc:olb:ajo:ode:offer-dismissed"
                    }
                    "items": {
                        "id": "${offer?.items?.firstOrNull()?.id}",
                        "name": "${offer?.items?.firstOrNull()?.name}"                    
                    },
                    "scope": "${offer?.scope}",
                    "scopeDetails": {
                        "activity": {
                            "id": "${offer?.activity?.id}",
                            "name": "${offer?.activity?.name}"
                        },
                        "placement": {
                            "id": "${offer?.placement?.id}",
                            "name": "${offer?.placement?.name}"
                        },
                        "decisionProvider": "AJO"
                    },
                    "propositionEventType": {
                        "event": "dismiss"
                    } 
                }
            }
            """
        val json = decoder
        return json.decodeFromString(DecisioningAnalyticsData.serializer(), guidedDetails.trimIndent())
    }

    /**
     * Records an offer display with propositionEventType "display". Its values come from the same
     * proposition fields as the other two events.
     */
    fun decisioningOfferActionDisplay(offer: Proposition?): DecisioningAnalyticsData {
        val guidedDetails = """
            {
                "decisioning": {
                    "eventType": "AJO ODE Offer Displayed",
                    "interaction": {
                        "name": "cibc:olb:ajo:ode:offer-displayed"
                    },
                    "items": {
                        "id": "${offer?.items?.firstOrNull()?.id}",
                        "name": "${offer?.items?.firstOrNull()?.name}"
                    },
                    "scope": "${offer?.scope}",
                    "scopeDetails": {
                        "activity": {
                            "id": "${offer?.activity?.id}",
                            "name": "${offer?.activity?.name}"
                        },
                        "placement": {
                            "id": "${offer?.placement?.id}",
                            "name": "${offer?.placement?.name}"
                        },
                        "decisionProvider": "AJO"
                    },
                    "propositionEventType": {
                        "event": "display"
                    }
                }
            }
            """
        val json = decoder
        return json.decodeFromString(DecisioningAnalyticsData.serializer(), guidedDetails.trimIndent())
    }
}
