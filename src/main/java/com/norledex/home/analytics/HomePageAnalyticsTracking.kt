/*
 * Records home-page analytics by staging payloads in a GlobalAnalyticsTrackingPackage and then
 * firing a state or action track. A payload can be page state, an interaction name or a conversion
 * event. Each method adds its payload before calling track, so the fired event carries it. Every
 * method except trackAccountMainScreenState stages into the global map, and that one uses the
 * state map instead.
 */
package com.norledex.home.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.ConversionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * The default argument is evaluated on each construction, so every default-built instance gets its
 * own package, and a different package can be passed in instead.
 */
@StabilityInferred(parameters = 0)
class HomePageAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage(),
) {

    fun trackFeedBackState(
        name: String,
        hierarchy: String,
        isFeedbackSurveyView: Boolean,
    ) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsStateData(
                page = PageAnalyticsData(
                    name = name,
                    hierarchy = hierarchy,
                ),
                events = EventsAnalyticsData(isFeedbackSurveyView = isFeedbackSurveyView),
            ),
        )
        globalTracking.trackState()
    }

    fun trackContextualInsightsClickAction(
        name: String,
    ) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                interaction = InteractionAnalyticsData(
                    name,
                ),
            ),
        )
        globalTracking.trackAction()
    }

    /**
     * The CDIC protection logo of the home footer was tapped, in the given site section.
     */
    fun trackCDICLinkClick(siteSection: String) {
        // The interaction name is the site section followed by a fixed cdic-link suffix.
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                interaction = InteractionAnalyticsData(
                    "$siteSection:cdic-link",
                ),
            ),
        )
        globalTracking.trackAction()
    }

    fun trackIgniteAction(
        name: String,
        eventName: String,
    ) {
        // Stages the interaction as state data, adds the conversion event to the action map, then
        // fires an action track after both are in place.
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsStateData(
                interaction = InteractionAnalyticsData(
                    name,
                )
            ),
        )

        globalTracking.addConversionAnalyticsDataToActionMap(
            ConversionAnalyticsData(
                eventName,
            )
        )

        globalTracking.trackAction()
    }

    /**
     * hierarchy defaults to null, so a page can be reported with only its name.
     */
    fun trackAccountMainScreenState(
        name: String,
        hierarchy: String? = null,
    ) {
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsStateData(
                page = PageAnalyticsData(
                    name = name,
                    hierarchy = hierarchy,
                ),
            ),
        )
        globalTracking.trackState()
    }

    fun trackHomeScreenInteractionBottomNav(name: String) {
        // The given name is appended to a fixed bottom-nav prefix to form the interaction name.
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                interaction = InteractionAnalyticsData(
                    "cibc:olb:bottom-nav:${name}",
                ),
            ),
        )
        globalTracking.trackAction()
    }

    fun trackHomeScreenItemsAction(
        name: String,
    ) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                interaction = InteractionAnalyticsData(
                    name,
                ),
            ),
        )
        globalTracking.trackAction()
    }
}
