/*
 * Reports the activate-card details and confirmation states and a manage-card interaction. The
 * configuration comes from a raw JSON resource loaded into ActivateCardAnalyticsData. Each call
 * queues events, form and page data onto the inherited maps, then sends them with trackState.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ActivateCardAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ActivateCardAnalyticsData

class ActivateCardAnalyticsTracking : GlobalAnalyticsTrackingPackage(), ActivateCardAnalytics {

    val accountTypeToken = "#Account Type#"

    /**
     * Loaded once when the object is built and may be null, so every use goes through safe calls.
     */
    val analyticsData = createAnalyticsData(R.raw.analytics_activate_card, ActivateCardAnalyticsData::class.java)

    override fun trackActivateCardDetailsState() {
        // Unlike the confirmation path, trackState runs here even when details is missing, with
        // nulls passed to the add calls.
        addEventsDataToMap(analyticsData?.details?.events)
        addFormDataToMap(analyticsData?.details?.form)
        addPageDataToMap(analyticsData?.details?.page)
        trackState()
    }

    override fun trackActivateCardConfirmationState() {
        // The whole block is skipped when confirmation is missing; conversion data is added only
        // on this path.
        analyticsData?.confirmation?.apply {
            addEventsDataToMap(events)
            addFormDataToMap(form)
            addPageDataToMap(page)
            addConversionAnalyticsDataToMap(conversion)
            trackState()
        }
    }

    override fun trackActivateCardManageMyCardInjection(accountType: String) {
        analyticsData?.activateCardManageMyCardInjectionAnalyticsData?.interactionAnalyticsData?.apply {
            // The name on the shared data object is set only while queuing and then restored,
            // so later calls still find the token.
            val nameTemplate = name
            // replace swaps every token: "Activate #Account Type#" with "Savings" becomes
            // "Activate Savings" before formatting.
            name = getFormattedAnalyticsString(nameTemplate.replace(accountTypeToken, accountType))
            addInteractionDataToMap(this, true)
            name = nameTemplate
        }
    }
}
