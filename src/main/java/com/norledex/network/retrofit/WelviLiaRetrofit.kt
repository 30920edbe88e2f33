/*
 * Implements WelviLiaService by forwarding each method to a WelviLiaApi client created once per
 * singleton. The authentication interceptor goes in the first list and the session-redirect
 * interceptor in the second. Results pass through unchanged, so HTTP and parsing failures reach
 * the caller as thrown exceptions.
 */
package com.norledex.network.retrofit

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.models.ContextualInsights
import com.norledex.network.WelviLiaService
import com.norledex.network.model.WelviLiaRegistration
import com.norledex.network.model.WelviLiaWidgetUrl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WelviLiaRetrofit @Inject constructor(
    clientProvider: EBankingHttpClientProvider,
    apiProfile: ApiProfile,
    authenticationInterceptor: AuthenticationInterceptor,
    sessionRedirectInterceptor: SessionRedirectInterceptor,
) : WelviLiaService {

    private val welviLiaApi: WelviLiaApi = ServiceClientFactory.create(
        WelviLiaApi::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf(authenticationInterceptor),
        listOf(sessionRedirectInterceptor)
    )

    /**
     * The return type keeps the non-null API result, as the service interface declares it;
     * this method itself never produces null.
     */
    override suspend fun getContextualInsightsContent(): ContextualInsights {
        return welviLiaApi.getContextualInsightContent()
    }

    /**
     * Takes no site id because the API path already carries a fixed siteId query.
     * AlertsRetrofit.getExternalSiteRegistration, by contrast, sends the same value with an
     * explicit auth token header.
     */
    override suspend fun getWelviLiaRegistration(): WelviLiaRegistration {
        return welviLiaApi.getWelviLiaRegistrationStatus()
    }

    override suspend fun getMicroPulseCarouselWidgetUrl(
        widgetType: String,
        locale: String,
        isForWebView: Boolean,
        filters: String?,
        dateRange: String?,
        location: String?,
    ): WelviLiaWidgetUrl {
        // Named arguments map one-to-one onto the API parameters, but the query keys differ from
        // the names: filters is sent as template_name, dateRange as after_date and location as
        // insights_location.
        return welviLiaApi.getMicroPulseCarouselWidgetUrl(
            widgetType = widgetType,
            locale = locale,
            isForWebView = isForWebView,
            filters = filters,
            dateRange = dateRange,
            location = location
        )
    }
}
