/*
 * Records a click on a ghost-account advertisement on the consolidated-accounts page. The click
 * template is loaded from a raw resource into ghostAccountAnalyticsData and reloaded on reset. The
 * track method fills the template's advertising, events and interaction parts and then calls
 * trackAction.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ConsolidatedAccountsGhostAccountAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ConsolidatedAccountsGhostAccountAnalyticsData

class ConsolidatedAccountsGhostAccountAnalyticsTracking
    : GlobalAnalyticsTrackingPackage(), ConsolidatedAccountsGhostAccountAnalytics {
    // Both constants are appended after the ghost account's tracking code to build the advertising
    // value.
    companion object {
        const val ADVERTISEMENT_LOCATION = "cvpage"
        const val ADVERTISEMENT_TYPE = "mass-ad"
    }

    @JvmField
    var ghostAccountAnalyticsData: ConsolidatedAccountsGhostAccountAnalyticsData? = createAnalyticsData(R.raw.analytics_accounts_cv_ghost_account, ConsolidatedAccountsGhostAccountAnalyticsData::class.java)
    override fun resetGlobalTrackStateData(previousPage: String?, previousFormStepNumber: Int, previousFormName: String?) {
        super.resetGlobalTrackStateData(previousPage, previousFormStepNumber, previousFormName)
        ghostAccountAnalyticsData = createAnalyticsData(R.raw.analytics_accounts_cv_ghost_account, ConsolidatedAccountsGhostAccountAnalyticsData::class.java)
    }

    // If the data or its click template is null, nothing is added and trackAction is not called.
    override fun trackConsolidatedAccountsGhostAccountAdvertisementClickAction(ghostAccount: GhostAccount) {
        ghostAccountAnalyticsData?.let {
            it.consolidatedAccountsGhostAccountAdvertisementClickAction?.apply {
                // Joins the parts with underscores; for example, a tracking code of abc gives
                // abc_cvpage_mass-ad.
                setAdvertisingAnalyticsData("${ghostAccount.template.trackingCode}_${ADVERTISEMENT_LOCATION}_${ADVERTISEMENT_TYPE}")
                addAdvertisingAnalyticsDataToActionMap(advertisingAnalyticsData)
                eventsAnalyticsData?.isAdvertisingClick = true
                addEventsDataToActionMap("advertisingclick", eventsAnalyticsData)
                // The interaction name is formatted and written back onto the template. That
                // formatted string, not the interaction object, is what gets passed to
                // addInteractionDataToMap before trackAction runs.
                getFormattedAnalyticsString(interactionAnalyticsData.name)
                    .run {
                        interactionAnalyticsData.name = this
                        addInteractionDataToMap(this)
                        trackAction()
                    }
            }
        }
    }
}
