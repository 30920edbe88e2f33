/*
 * Declares the Retrofit endpoints for contextual-insight configuration, registration status and
 * widget URLs.
 */
package com.norledex.network.retrofit

import com.norledex.models.ContextualInsights
import com.norledex.network.model.WelviLiaRegistration
import com.norledex.network.model.WelviLiaWidgetUrl
import retrofit2.http.GET
import retrofit2.http.Query

internal interface WelviLiaApi {

    @GET("ebm-resources/public/client/mobile/content/cibc/contextual-insights-config-android.json")
    suspend fun getContextualInsightContent(): ContextualInsights

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, and the site id is fixed inside the path string.
     */
    @GET("/ebm-anp/api/v1/json/externalSiteRegistration?siteId=MMI")
    suspend fun getWelviLiaRegistrationStatus(): WelviLiaRegistration

    /**
     * Null filters, dateRange or location values are left out of the query string entirely.
     */
    @GET("ebm-ins/api/v1/json/widgetUrls")
    suspend fun getMicroPulseCarouselWidgetUrl(
        @Query("type") widgetType: String,
        @Query("locale") locale: String,
        @Query("is_for_webview") isForWebView: Boolean,
        @Query("template_name") filters: String?,
        @Query("after_date") dateRange: String?,
        @Query("insights_location") location: String?,
    ): WelviLiaWidgetUrl
}
