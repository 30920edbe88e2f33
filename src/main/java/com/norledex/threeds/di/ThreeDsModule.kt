/*
 * Provides the 3DS analytics tracker and a Retrofit ThreeDsService to the app-wide Hilt component.
 * The service is built through the shared e-banking client factory against the profile's base URL,
 * with the session-redirect and OTVC pre-auth interceptors attached.
 */
package com.norledex.threeds.di

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.api.ApiProfile
import com.norledex.threeds.analytics.ThreeDsAnalytics
import com.norledex.threeds.analytics.ThreeDsAnalyticsImpl
import com.norledex.threeds.data.service.ThreeDsService
import com.norledex.threeds.data.service.interceptor.OtvcPreAuthInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ThreeDsModule {

    /**
     * This binding is unscoped, so each injection point receives a new ThreeDsAnalyticsImpl built
     * on the brand use case.
     */
    @Provides
    fun provideThreeDsAnalyticsTracking(
        simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase
        ): ThreeDsAnalytics {
        return ThreeDsAnalyticsImpl(simpliiBrandProviderUseCase)
    }

    /**
     * This binding is also unscoped, so every request for ThreeDsService calls the client factory
     * again.
     */
    @Provides
    fun provideThreeDsService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcPreAuthInterceptor: OtvcPreAuthInterceptor
    ): ThreeDsService {
        // The interceptors are handed over in this order, with the redirect one ahead of the OTVC
        // one.
        return ServiceClientFactory.create(
            clazz = ThreeDsService::class.java,
            clientProvider = clientProvider,
            baseUrl = apiProfile.eBankingBaseUrl,
            interceptors = listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcPreAuthInterceptor)
        )
    }
}
