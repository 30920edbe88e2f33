/*
 * Sends deposit-funds analytics to the Adobe page plugin, building every payload from objects that
 * TalvoLorAnalyticsProperties decodes anew on each call. Both learn-more methods go through
 * trackPageAndInteraction, which posts the details page name and hierarchy plus an interaction
 * name as an action. trackFundsLimit posts the same page fields plus the ATM hold limit as a
 * state. No state is kept between calls, so they may come in any order.
 */
package com.norledex.talvolor.domain.analytics

import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.StateAnalytics
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.prefixMapKey

class TalvoLorAnalyticsHelperImpl(
    private val analyticsPagePlugin: AdobeAnalyticsPagePlugin,
    private val properties: TalvoLorAnalyticsProperties
) : TalvoLorAnalyticsHelper {

    /**
     * Only the page name, the page hierarchy and the interaction name are read. The events and
     * form sections of the state object are not sent.
     */
    private fun trackPageAndInteraction(
        state: StateAnalytics.StateAnalyticsData,
        interaction: ActionAnalyticsData
    ) {
        val data = mapOf(
            prefixMapKey("name", "digitaldata.page.") to state.pageAnalyticsData.name,
            prefixMapKey("hierarchy", "digitaldata.page.") to state.pageAnalyticsData.hierarchy,
            prefixMapKey("name", "digitaldata.interaction.") to interaction.interactionAnalyticsData.name
        )

        analyticsPagePlugin.trackAction(data)
    }

    override fun trackLearnAboutDepositHoldPolicies() {
        trackPageAndInteraction(
            state = properties.stateNewEDepositsDetails(),
            interaction = properties.actionLearnAboutAccessToDepositFundCheckHoldPolicy()
        )
    }

    override fun trackLearnMoreAboutAccessToDepositFunds() {
        trackPageAndInteraction(
            state = properties.stateNewEDepositsDetails(),
            interaction = properties.actionLearnAboutAccessToDepositFund()
        )
    }

    /**
     * The details page state, with the ATM hold limit of the selected account (empty while unknown).
     */
    override fun trackFundsLimit(atmHoldLimit: String?) {
        val state = properties.stateNewEDepositsDetails()
        // A null limit is sent as an empty string through orEmpty, so the atmholdlimit key is
        // present in every payload.
        analyticsPagePlugin.trackState(
            mapOf(
                prefixMapKey("name", "digitaldata.page.") to state.pageAnalyticsData.name,
                prefixMapKey("hierarchy", "digitaldata.page.") to state.pageAnalyticsData.hierarchy,
                prefixMapKey("atmholdlimit", "digitaldata.page.") to atmHoldLimit.orEmpty()
            )
        )
    }
}
