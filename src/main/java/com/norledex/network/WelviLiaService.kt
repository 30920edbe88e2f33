/*
 * Declares suspend calls for registration, a widget URL and contextual insights content. Only the
 * widget URL call takes arguments; of those, filters, dateRange and location may be null.
 */
package com.norledex.network

import com.norledex.models.ContextualInsights
import com.norledex.network.model.WelviLiaRegistration
import com.norledex.network.model.WelviLiaWidgetUrl

interface WelviLiaService {

    suspend fun getWelviLiaRegistration(): WelviLiaRegistration

    /**
     * Retrieve url for micro mobile insights widget data view.
     */
    suspend fun getMicroPulseCarouselWidgetUrl(
        widgetType: String,
        locale: String,
        isForWebView: Boolean,
        filters: String?,
        dateRange: String?,
        location: String?
    ): WelviLiaWidgetUrl

    suspend fun getContextualInsightsContent(): ContextualInsights
}
