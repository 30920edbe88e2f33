/*
 * Contract for WelviLia data. Three flows expose the registration, the contextual insights widget
 * and the insights content. Suspend fetch methods load them, and forceRefresh defaults to false.
 */
package com.norledex.data

import com.norledex.models.ContextualInsights
import com.norledex.models.ContextualInsightsLocation
import com.norledex.models.ContextualInsightsWidget
import com.norledex.network.model.WelviLiaRegistration
import kotlinx.coroutines.flow.Flow

interface WelviLiaRepository {
    val mxRegistration: Flow<WelviLiaRegistration?>

    val contextualInsightsWidgetFlow: Flow<ContextualInsightsWidget?>

    val contextualInsightsContent: Flow<ContextualInsights?>

    suspend fun fetchWelviLiaRegistration(forceRefresh: Boolean = false)

    suspend fun fetchContextualInsightsContent(forceRefresh: Boolean = false)

    /**
     * Unlike the other fetches, this one returns the widget for the given location, which may be
     * null.
     */
    suspend fun fetchContextualInsightsWidgetUrl(
        location: ContextualInsightsLocation
    ): ContextualInsightsWidget?

    suspend fun consumeWidgetUrl()

    suspend fun retrieveEmitContextualInsightsWidget(
        location: ContextualInsightsLocation
    )
}
