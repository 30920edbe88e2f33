/*
 * Declares suspend operations for alert reference data, alert subscriptions, statement and
 * marketing preferences, and external site registration. There are no HTTP annotations, so URLs
 * and encoding are left to an implementing class.
 */
package com.norledex.network

import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.AlertSubscription
import com.norledex.network.model.AlertSubscriptions
import com.norledex.network.model.MarketingPreferences
import com.norledex.network.model.WelviLiaRegistration
import com.norledex.network.model.SimpliiAlertsStringContent
import com.norledex.network.model.StatementPreferences
import retrofit2.Response

interface AlertsService {

    suspend fun getAlertReferenceData(
        locale: String,
        types: String
    ): AlertReferenceData

    suspend fun getAlertsSubscriptions(purposeCodes: String): AlertSubscriptions

    /**
     * Add and update share one signature: a nullable action plus the list of subscriptions. Each
     * returns the resulting AlertSubscriptions.
     */
    suspend fun addNewAlertSubscription(
        action: String?,
        alert: List<AlertSubscription>
    ): AlertSubscriptions

    suspend fun updateAlertSubscription(
        action: String?,
        alert: List<AlertSubscription>
    ): AlertSubscriptions

    /**
     * Only the ids are sent. A Retrofit Response with no body comes back, so callers judge the
     * outcome from its status, for example isSuccessful.
     */
    suspend fun deleteAlertSubscriptions(
        ids: List<String>
    ): Response<Unit>

    suspend fun  getSimpliiAlertsContent( ): SimpliiAlertsStringContent

    suspend fun getStatementPreferences(): StatementPreferences

    /**
     * The marketing and registration calls take an explicit authToken, unlike the other calls
     * here.
     */
    suspend fun getMarketingPreferences(authToken: String): MarketingPreferences

    suspend fun setMarketingPreferences(authToken: String,
                                        marketingPreferences: MarketingPreferences): MarketingPreferences

    suspend fun getExternalSiteRegistration(authToken: String): WelviLiaRegistration
}
