/*
 * Records analytics events for the more-features screen by building a payload and passing it to
 * the injected global tracking package, then firing the matching send. Screen views go into the
 * state map and are sent with trackState. Taps go into the global map and are sent with
 * trackAction. Each method stages its payload before the send call, so the send includes the data
 * just added. The class itself extends the tracking package, but all of its work goes through the
 * injected instance.
 */
package com.norledex.more.ui.analytics

import com.norledex.analytics.data.AnalyticsData.AnalyticsActionData
import com.norledex.analytics.data.AnalyticsData.AnalyticsStateData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import javax.inject.Inject

class MoreScreenAnalyticsTracking @Inject constructor(
    private val globalTracking: GlobalAnalyticsTrackingPackage
) : GlobalAnalyticsTrackingPackage() {

    /**
     * Hierarchy defaults to null, so a caller that passes only a name sends a page payload with no
     * hierarchy.
     */
    fun trackMoreScreenState(
        name: String,
        hierarchy: String? = null
    ) {
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsStateData(
                page = PageAnalyticsData(name = name, hierarchy = hierarchy)
            )
        )
        globalTracking.trackState()
    }

    fun trackMoreScreenSignOutAction() {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsActionData(
                interaction = InteractionAnalyticsData(name = "cibc:olb:more-features:signout")
            )
        )
        globalTracking.trackAction()
    }

    fun trackMoreScreenEntryPointAction(feature: String) {
        // Maps a feature key to the segment appended after "more-features:". Matching is exact and
        // case-sensitive, so "travelTools" yields "...:currency-converter" but "TravelTools"
        // matches nothing. Any key not listed yields an empty segment, and the interaction name
        // then ends in the bare "more-features:" prefix.
        val widgetNameByFeature = when (feature) {
            "JournieRewards" -> "journie-rewards"
            "SecurityGuarantee" -> "security-guarantee"
            "travelTools" -> "currency-converter"
            "PrivacyAndLegal" -> "privacy-legal"
            "HelpCentre" -> "help-centre"
            "AppsAndSites" -> "apps-sites"
            "CustomerServices" -> "customer-services"
            "SettingsPostLogin" -> "settings-security"
            "RequestCentre" -> "request-centre"
            "ReferAFriend" -> "refer-and-earn"
            "DorriRo" -> "my-documents"
            "AventuraPointsRewards" -> "rewards"
            "CreditScoreTransUnion" -> "check-credit-score"
            "ExploreProducts" -> "explore-products"
            "ActivateCreditCard" -> "activate-card"
            "OffersAndProducts" -> "exclusive-offers"
            else -> ""
        }

        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsActionData(
                interaction = InteractionAnalyticsData(name = "cibc:olb:more-features:$widgetNameByFeature")
            )
        )
        globalTracking.trackAction()
    }

    /**
     * The name is inserted unchanged, so passing "home" produces "...:bottom-nav:home". Any
     * formatting or validation is left to the caller.
     */
    fun trackMoreScreenInteractionBottomNav(name: String) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsActionData(
                interaction = InteractionAnalyticsData(
                    name = "cibc:olb:bottom-nav:$name"
                )
            )
        )
        globalTracking.trackAction()
    }

    fun trackMoreScreenMedaliaEntryPointAction() {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsActionData(
                interaction = InteractionAnalyticsData(name = "cibc:olb:more-features:provide-feedback")
            )
        )
        globalTracking.trackAction()
    }

    fun trackMoreScreenInvestorsEdgeEntryPointAction() {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsActionData(
                interaction = InteractionAnalyticsData(name = "cibc:olb:more-features:investments")
            )
        )
        globalTracking.trackAction()
    }
}
