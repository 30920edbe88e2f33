/*
 * Supplies the card management service to Hilt's singleton component. ServiceClientFactory builds
 * the service against the eBanking base URL of the injected ApiProfile, using the app's client
 * provider and the injected interceptors.
 */
package com.norledex.app.di

import com.norledex.android.mobi.banking.managecards.service.ManageCardService
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ManageCardModule {
    /**
     * With no scope annotation, this provider runs again for every injection, so each consumer
     * gets its own service. The authentication and eBanking interceptors go in the network list,
     * and the session redirect and OTVC ones go in the application list, each in the order given.
     */
    @Provides
    fun provideEvvaVelCardService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        eBankingInterceptor: EBankingInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): ManageCardService = ServiceClientFactory.create(
        ManageCardService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor, eBankingInterceptor),
        listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcInterceptor)
    )

}
