/*
 * Hilt module that builds IgniteService through ServiceClientFactory against the eBanking base URL
 * from ApiProfile. The authentication interceptor goes in the first list. The OTVC and
 * session-redirect interceptors go, in that order, in the second list, which is typed as
 * ApplicationInterceptor. All interceptor instances come from Dagger, so the service reuses
 * whatever bindings the app graph provides for them.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.di

import com.norledex.android.mobi.banking.modules.web.ignite.data.service.IgniteService
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object IgniteModule {
    /**
     * The module is installed in the singleton component, but this provider has no scope
     * annotation. Each injection point therefore triggers a new factory call instead of sharing
     * one instance.
     */
    @Provides
    fun provideIgniteService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): IgniteService = ServiceClientFactory.create(
        IgniteService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf(
            authenticationInterceptor
        ),
        listOf<ApplicationInterceptor>(
            otvcInterceptor,
            sessionRedirectInterceptor
        )
    )
}
