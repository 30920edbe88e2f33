/*
 * Declares the profile analytics events. ProfileAnalyticsHelperImpl builds each payload and sends
 * it through a page plugin.
 */
package com.norledex.myprofile.analytics.api

import com.norledex.myprofile.annotations.OpenForMokkery

@OpenForMokkery
interface ProfileAnalyticsHelper {
    fun trackActionEditPhoto()
    fun trackActionTierBankingProfileEntryPoint()
    fun trackActionTierUpgradePopupPage()
    fun trackActionTierUpgradePopupViewBenefits(action: TierPopupModelAction)
}
