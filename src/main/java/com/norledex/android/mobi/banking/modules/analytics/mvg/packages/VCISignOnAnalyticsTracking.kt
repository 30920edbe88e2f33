/*
 * Reports three sign-on screens as analytics states: the sign-on page, the expired-link page and
 * the remember-my-card dialog. The constructor is injectable, and the page data is loaded once
 * from a raw resource when the instance is built. Each method stages the page of one section and
 * then calls trackState.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.VCISignOnAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.VCISignOnAnalyticsData
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class VCISignOnAnalyticsTracking @Inject constructor() : GlobalAnalyticsTrackingPackage(), VCISignOnAnalytics {

    private val vciSignOnAnalyticsData: VCISignOnAnalyticsData? = createAnalyticsData(R.raw.analytics_vci_sign_on, VCISignOnAnalyticsData::class.java)

    override fun trackSimpliiVCISignOnPageEvent() {
        // When the model or the section is missing, null is passed and the state is still tracked.
        addPageDataToMap(vciSignOnAnalyticsData?.simpliiVCISignOnState?.page)
        trackState()
    }

    override fun trackSimpliiVCILinkExpiredEvent() {
        addPageDataToMap(vciSignOnAnalyticsData?.simpliiVCILinkExpiredState?.page)
        trackState()
    }

    override fun trackSimpliiVCIRememberMyCardDialogEvent() {
        addPageDataToMap(vciSignOnAnalyticsData?.simpliiVCIRememberMyCardDialogState?.page)
        trackState()
    }
}
