/*
 * Declares the Retrofit endpoints for alert reference data, alert subscriptions, marketing
 * preferences, external-site registration and statement preferences as suspend functions. Paths
 * are relative and resolve against the base URL the client is built with. The subscription create,
 * update and delete calls share one path and differ only by HTTP method.
 */
package com.norledex.network.retrofit

import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.AlertSubscription
import com.norledex.network.model.AlertSubscriptions
import com.norledex.network.model.MarketingPreferences
import com.norledex.network.model.WelviLiaRegistration
import com.norledex.network.model.SimpliiAlertsStringContent
import com.norledex.network.model.StatementPreferences
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AlertsApi {
    @GET("ebm-comm/api/v1/json/commReferenceData")
    suspend fun getAlertReferenceData(
        @Query("locale") locale: String,
        @Query("types") types: String,
    ): AlertReferenceData

    /**
     * The query key is "alerts" although the parameter carries purpose codes, so the server
     * receives them under alerts.
     */
    @GET("ebm-comm/api/v3/json/alertSubscriptions")
    suspend fun getAlertSubscriptions(
        @Query("alerts") purposeCodes: String,
    ): AlertSubscriptions

    @GET("ebm-resources/public/client/mobile/content/pcf/marketing_preferences_content.json")
    suspend fun getSimpliiAlertsContent(): SimpliiAlertsStringContent

    /**
     * Retrofit omits a query parameter whose value is null, so a null action sends no action key
     * at all; the same holds for updateAlertSubscription.
     */
    @POST("ebm-comm/api/v3/json/alertSubscriptions")
    suspend fun addNewAlertSubscription(
        @Query("action") action: String?,
        @Body alert: List<AlertSubscription>,
    ): AlertSubscriptions

    @PUT("ebm-comm/api/v3/json/alertSubscriptions")
    suspend fun updateAlertSubscription(
        @Query("action") action: String?,
        @Body alert: List<AlertSubscription>,
    ): AlertSubscriptions

    /**
     * Returning Response<Unit> gives the caller the status code and does not throw on a non-2xx
     * reply. The body-typed methods here are different: Retrofit makes them throw HttpException on
     * error statuses.
     */
    @DELETE("ebm-comm/api/v3/json/alertSubscriptions")
    suspend fun deleteAlertSubscriptions(
        @Query("ids") ids: String,
    ): Response<Unit>

    /**
     * These three calls take the auth token as an X-Auth-Token header supplied by the caller on
     * each request.
     */
    @GET("ebm-comm/api/v1/json/marketing/preferences")
    suspend fun getMarketingPreferences(
        @Header("X-Auth-Token") authToken: String,
    ): MarketingPreferences

    @PUT("ebm-comm/api/v1/json/marketing/preferences")
    suspend fun setMarketingPreferences(
        @Header("X-Auth-Token") authToken: String,
        @Body marketingPreferences: MarketingPreferences,
    ): MarketingPreferences

    @GET("ebm-anp/api/v1/json/externalSiteRegistration")
    suspend fun getExternalSiteRegistration(
        @Header("X-Auth-Token") authToken: String,
        @Query("siteId") siteId: String,
    ): WelviLiaRegistration

    @GET("ebm-ai/api/v2/json/statementPreferences")
    suspend fun getStatementPreferences(): StatementPreferences
}
