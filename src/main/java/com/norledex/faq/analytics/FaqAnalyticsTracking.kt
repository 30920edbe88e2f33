/*
 * Sends FAQ analytics through one shared tracking package. Action payloads go into the global map,
 * then trackAction; state payloads go into the state map, then trackState. Because apply returns
 * the package itself, each event is added before the matching track call runs.
 */
package com.norledex.faq.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * The default builds a fresh package per instance; a caller can inject its own.
 */
class FaqAnalyticsTracking(private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()) {

    fun paymentActionChatbot(interactionName: String) {
        globalTracking.apply {
            addAnalyticsPayloadToGlobalMap(
                FaqActionChatbot(
                interaction = InteractionAnalyticsData(name = interactionName)
            )
            )
        }.trackAction()
    }

    /**
     * Both values may be null and are passed into the page data unchanged.
     */
    fun paymentCategory(categoryName: String?, hierarchy: String?) {
        globalTracking.apply {
            addAnalyticsPayloadToStateMap(
                FaqCategoryStateData(
                page = PageAnalyticsData(
                    hierarchy = hierarchy,
                    name = categoryName
                )
            )
            )
        }.trackState()
    }

    fun paymentFaq(hierarchy: String?) {
        globalTracking.apply {
            // The page name is fixed to "faq"; only the hierarchy varies.
            addAnalyticsPayloadToStateMap(FaqStateData(page = PageAnalyticsData(
                hierarchy = hierarchy,
                name = "faq"
            )))
        }.trackState()
    }

}
