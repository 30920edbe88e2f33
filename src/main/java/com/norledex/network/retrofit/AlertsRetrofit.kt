/*
 * Implements AlertsService by forwarding each call to an AlertsApi client built once per
 * singleton. Most methods pass their arguments straight through and return the API result
 * unchanged. HTTP errors and parsing failures therefore reach the caller as thrown exceptions,
 * except for the delete call, which returns the raw Response. Two methods adapt their inputs:
 * deletion joins a list of ids into one query value, and external-site registration fixes the site
 * id.
 */
package com.norledex.network.retrofit

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.network.AlertsService
import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.AlertSubscription
import com.norledex.network.model.AlertSubscriptions
import com.norledex.network.model.MarketingPreferences
import com.norledex.network.model.WelviLiaRegistration
import com.norledex.network.model.SimpliiAlertsStringContent
import com.norledex.network.model.StatementPreferences
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class AlertsRetrofit @Inject constructor(
    clientProvider: EBankingHttpClientProvider,
    apiProfile: ApiProfile,
    authenticationInterceptor: AuthenticationInterceptor,
    eBankingInterceptor: EBankingInterceptor,
    sessionRedirectInterceptor: SessionRedirectInterceptor,
) : AlertsService {

    /**
     * The first list is typed as NetworkInterceptor and holds the authentication and e-banking
     * interceptors in that order. The session-redirect interceptor is passed as a separate second
     * list. The client is created once at construction and reused for every call.
     */
    private val alertsApi: AlertsApi = ServiceClientFactory.create(
        AlertsApi::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor, eBankingInterceptor),
        listOf(sessionRedirectInterceptor)
    )

    override suspend fun getAlertReferenceData(locale: String, types: String): AlertReferenceData {
        return alertsApi.getAlertReferenceData(locale, types)
    }

    override suspend fun getAlertsSubscriptions(purposeCodes: String): AlertSubscriptions {
        return alertsApi.getAlertSubscriptions(purposeCodes)
    }

    override suspend fun getSimpliiAlertsContent(): SimpliiAlertsStringContent {
        return alertsApi.getSimpliiAlertsContent()
    }

    override suspend fun addNewAlertSubscription(
        action: String?,
        alert: List<AlertSubscription>,
    ): AlertSubscriptions {
        return alertsApi.addNewAlertSubscription(action, alert)
    }

    override suspend fun updateAlertSubscription(
        action: String?,
        alert: List<AlertSubscription>,
    ): AlertSubscriptions {
        return alertsApi.updateAlertSubscription(action, alert)
    }

    override suspend fun deleteAlertSubscriptions(ids: List<String>): Response<Unit> {
        // Ids become one comma-separated value: ["12", "34"] gives "12,34" and a single id is sent
        // unchanged. An empty list yields an empty string, sent as ids with no value.
        val idsList = ids.joinToString(",")
        return alertsApi.deleteAlertSubscriptions(idsList)
    }

    override suspend fun getMarketingPreferences(authToken: String): MarketingPreferences {
        return alertsApi.getMarketingPreferences(authToken)
    }

    override suspend fun setMarketingPreferences(
        authToken: String,
        marketingPreferences: MarketingPreferences,
    ): MarketingPreferences {
        return alertsApi.setMarketingPreferences(authToken, marketingPreferences)
    }

    override suspend fun getExternalSiteRegistration(authToken: String): WelviLiaRegistration {
        // The site id is fixed to "MMI" here, so callers cannot request any other registration
        // through this service.
        return alertsApi.getExternalSiteRegistration(authToken, "MMI")
    }

    override suspend fun getStatementPreferences(): StatementPreferences {
        return alertsApi.getStatementPreferences()
    }
}
