/*
 * Sends fixed-name click actions for the review-investment-details link and the get-started
 * banner. Each method wraps the name as action data, places it in the global map and then calls
 * trackAction. The tracking package is a constructor parameter with a default, so another instance
 * can be passed in.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

class KycAnalyticsTracking(private val globalAnalyticsTrackingPackage: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()) {

	/**
	 * Tracks a click on the <b>Review your investment details</b> link.
	 */
	fun trackActionReviewYourInvestmentDetailsClicked() {
		val action = AnalyticsData.AnalyticsActionData(InteractionAnalyticsData("cibc:olb:security-centre:review-your-investment-details"))
		globalAnalyticsTrackingPackage.addAnalyticsPayloadToGlobalMap(action)
		globalAnalyticsTrackingPackage.trackAction()
	}

	/**
	 * Tracks a click on the <b>KYC get started banner.</b>
	 */
	fun trackGetStartedBannerClicked() {
		val action = AnalyticsData.AnalyticsActionData(InteractionAnalyticsData("cibc:olb:kyc-get-started"))
		globalAnalyticsTrackingPackage.addAnalyticsPayloadToGlobalMap(action)
		globalAnalyticsTrackingPackage.trackAction()
	}
}
