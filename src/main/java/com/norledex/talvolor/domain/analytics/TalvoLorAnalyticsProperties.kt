/*
 * Supplies fixed analytics payloads for the new deposits flow. Each call decodes literal JSON with
 * the shared decoder, so every caller gets a freshly built object.
 */
package com.norledex.talvolor.domain.analytics

import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.StateAnalytics
import com.norledex.services.utilities.decoder

class TalvoLorAnalyticsProperties {
    /**
     * The form section names the flow and marks it as step one. The page name and hierarchy carry
     * no text in this JSON.
     */
    fun stateNewEDepositsDetails(): StateAnalytics.StateAnalyticsData =
        decoder.decodeFromString<StateAnalytics.StateAnalyticsData>(
            """
{
    "events": {
        "formstep": true,
        "formview": true
    },
    "form": {
        "name": "new-edeposits",
        "stepname": "details",
        "stepnumber": 1
    },
    "page": {
        "hierarchy": "",
        "name": ""
    }
}
            """.trimIndent()
        )

    /**
     * Differs from the next action only by the check-hold-policy suffix on its interaction name.
     */
    fun actionLearnAboutAccessToDepositFundCheckHoldPolicy(): ActionAnalyticsData =
        decoder.decodeFromString<ActionAnalyticsData>(
            """
{
"interaction" : {
		"name" : "edeposits:new:verification:learn-about-access-to-deposited-funds:check-hold-policy"
	}}
            """.trimIndent()
        )

    fun actionLearnAboutAccessToDepositFund(): ActionAnalyticsData =
        decoder.decodeFromString<ActionAnalyticsData>(
            """
{
"interaction" : {
		"name" : "edeposits:new:verification:learn-about-access-to-deposited-funds"
	}}
            """.trimIndent()
        )
}
