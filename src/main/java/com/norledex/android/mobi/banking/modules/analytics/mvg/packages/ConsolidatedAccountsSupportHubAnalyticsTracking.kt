/*
 * Records clicks on support-hub banners on the consolidated-accounts page. The click template is
 * loaded from a raw resource and reloaded on reset, and its interaction name is filled in with the
 * clicked banner's title.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ConsolidatedAccountsSupportHubAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ConsolidatedAccountsSupportHubAnalyticsData

class ConsolidatedAccountsSupportHubAnalyticsTracking
    : GlobalAnalyticsTrackingPackage(),
    ConsolidatedAccountsSupportHubAnalytics {

    // Marker inside the template's interaction name that the click handler replaces with the
    // formatted banner title.
    @JvmField
    val bannerTitlePlaceholder = "#banner_title#"
    @JvmField
    var supportHubAnalyticsData: ConsolidatedAccountsSupportHubAnalyticsData? = createAnalyticsData(R.raw.analytics_accounts_cv_support_hub, ConsolidatedAccountsSupportHubAnalyticsData::class.java)

    override fun resetGlobalTrackStateData(previousPage: String?, previousFormStepNumber: Int, previousFormName: String?) {
        super.resetGlobalTrackStateData(previousPage, previousFormStepNumber, previousFormName)
        supportHubAnalyticsData = createAnalyticsData(R.raw.analytics_accounts_cv_support_hub, ConsolidatedAccountsSupportHubAnalyticsData::class.java)
    }

    override fun trackConsolidatedAccountsSupportHubBannerClickAction(bannerTitle: String) {
        supportHubAnalyticsData?.consolidatedAccountsBannerClickAction?.apply {
            // Nothing is tracked when the template, its interaction data or its name is null.
            interactionAnalyticsData?.name?.let {
                val bannerTitleFormatted = getFormattedAnalyticsString(bannerTitle)
                // Formats the title, substitutes it for every occurrence of the placeholder, then
                // formats the whole name again. The template name is overwritten in place, so
                // later clicks find the placeholder already replaced until
                // resetGlobalTrackStateData reloads the template.
                interactionAnalyticsData?.name = getFormattedAnalyticsString(it.replace(bannerTitlePlaceholder, bannerTitleFormatted))
                addInteractionDataToMap(interactionAnalyticsData, false)
                trackAction()
            }
        }
    }
}
