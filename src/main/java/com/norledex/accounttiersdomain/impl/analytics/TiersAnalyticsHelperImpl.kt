/*
 * Turns tiers-feature analytics events into key/value maps and sends them through the page plugin.
 * Each action method asks TiersAnalyticsProperties for decoded ActionAnalyticsData, passing the
 * argument's code where the event has variants, and trackAction forwards it. trackTierDetailsPage
 * sends a page state instead, with page and form fields.
 */
package com.norledex.accounttiersdomain.impl.analytics

import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.accounttiersdomain.api.analytics.FundAccountsAction
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
import com.norledex.accounttiersdomain.api.analytics.TiersAnalyticsHelper
import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.prefixMapKey

class TiersAnalyticsHelperImpl(
    private val analyticsPagePlugin: AdobeAnalyticsPagePlugin,
    private val properties: TiersAnalyticsProperties,
) : TiersAnalyticsHelper {

    /**
     * Only the interaction name is sent, under the key that prefixMapKey builds from
     * "digitaldata.interaction."; any other fields in the decoded data are dropped.
     */
    private fun trackAction(data: ActionAnalyticsData) {
        analyticsPagePlugin.trackAction(
            mapOf(
                "name".prefixMapKey("digitaldata.interaction.") to data.interactionAnalyticsData.name,
            ),
        )
    }

    override fun trackActionAddFunds() {
        trackAction(properties.actionAddFunds())
    }

    override fun trackActionBenefits(benefits: ActionBenefits) {
        // The benefit code becomes the last segment of the interaction name, so a code of "abc"
        // gives a name ending in ":benefits:abc".
        trackAction(properties.actionBenefits(benefits.code))
    }

    override fun trackActionFundAccountsOptionClick(action: FundAccountsAction) {
        trackAction(properties.actionFundAccountsModal(action.code))
    }

    /**
     * The type code is appended after a hyphen rather than a colon, as in "info-icon-tooltip-abc".
     */
    override fun trackActionInfoButtonClick(type: InfoButtonType) {
        trackAction(properties.actionInfoButtonClick(type.code))
    }

    override fun trackActionPendingStateHeaderInfoButtonClick() {
        trackAction(properties.actionPendingStateHeaderInfoButtonClick())
    }

    override fun trackActionTermsAndConditionsAccordionClick() {
        trackAction(properties.actionTermsAndConditionsAccordionClick())
    }

    override fun trackActionViewMoreBenefits() {
        trackAction(properties.actionViewMoreBenefits())
    }

    override fun trackTierDetailsPage() {
        // The state is decoded afresh on every call to this method, since the properties object
        // returns a new instance each time.
        val data = properties.stateTierBankingProfileEntryPoint()
        // When formAnalyticsData is null, both form keys are still sent with empty strings, so the
        // map always holds four entries.
        analyticsPagePlugin.trackState(
            mapOf(
                "name".prefixMapKey("digitaldata.page.") to data.pageAnalyticsData.name,
                "hierarchy".prefixMapKey("digitaldata.page.") to data.pageAnalyticsData.hierarchy,
                "stepname".prefixMapKey("digitaldata.form.") to (data.formAnalyticsData?.stepname ?: ""),
                "name".prefixMapKey("digitaldata.form.") to (data.formAnalyticsData?.name ?: ""),
            ),
        )
    }
}
