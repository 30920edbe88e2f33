/*
 * Turns profile analytics calls into flat key-value maps and sends them to the analytics page
 * plugin. Each public method gets a fixed payload from ProfileAnalyticsProperties. Three methods
 * report an action through trackActionAnalytics, while the tier popup page reports a state with
 * page and form fields. The class keeps no state of its own, so its methods can be called in any
 * order.
 */
package com.norledex.myprofile.analytics.impl

import com.norledex.myprofile.analytics.api.ProfileAnalyticsHelper
import com.norledex.myprofile.analytics.api.TierPopupModelAction
import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.prefixMapKey

internal class ProfileAnalyticsHelperImpl(
    private val analyticsPagePlugin: AdobeAnalyticsPagePlugin,
    private val properties: ProfileAnalyticsProperties
) : ProfileAnalyticsHelper {

    /**
     * Only the interaction name is sent. Its key is "name" passed through prefixMapKey with the
     * "digitaldata.interaction." prefix, so any other fields in the data are not forwarded.
     */
    private fun trackActionAnalytics(data: ActionAnalyticsData) {
        val analyticsRawData = mapOf(
            "name".prefixMapKey("digitaldata.interaction.") to data.interactionAnalyticsData.name
        )

        analyticsPagePlugin.trackAction(analyticsRawData)
    }

    override fun trackActionEditPhoto() {
        val data = properties.actionEditPhoto()
        trackActionAnalytics(data)
    }

    override fun trackActionTierBankingProfileEntryPoint() {
        val data = properties.actionTierBankingEntryPoint()
        trackActionAnalytics(data)
    }

    override fun trackActionTierUpgradePopupPage() {
        val data = properties.stateTierUpgradePopup()

        // Null form data falls back to empty strings, so the map always carries all four keys.
        // This holds even though the popup JSON has no form section.
        val analyticsRawData = mapOf(
            "name".prefixMapKey("digitaldata.page.") to data.pageAnalyticsData.name,
            "hierarchy".prefixMapKey("digitaldata.page.") to data.pageAnalyticsData.hierarchy,
            "stepname".prefixMapKey("digitaldata.form.") to (data.formAnalyticsData?.stepname ?: ""),
            "name".prefixMapKey("digitaldata.form.") to (data.formAnalyticsData?.name ?: ""),
        )

        // The popup is reported with trackState, as a page state, unlike the other events, which
        // use trackAction.
        analyticsPagePlugin.trackState(analyticsRawData)
    }

    override fun trackActionTierUpgradePopupViewBenefits(action: TierPopupModelAction) {
        // Example: VIEW_YOUR_TIER_BENEFITS gives the interaction name
        // "accounts:tier-upgrade:view-your-tier-benefits".
        val data = properties.actionTierUpgradeViewBenefits(action = action.code)
        trackActionAnalytics(data)
    }
}
