/*
 * Hilt module, installed in the singleton component, that supplies ContactService. The service is
 * built by ServiceClientFactory for the ContactService interface, using the shared eBanking HTTP
 * client provider and the eBanking base URL from ApiProfile. The authentication and eBanking
 * interceptors are passed as the network list, and the session-redirect and OTVC interceptors as
 * the application list.
 */
package com.norledex.data.contact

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
class ContactModule {

    /**
     * No scope annotation is present, so Dagger calls this method for every injection request;
     * ContactRepository is a singleton and therefore keeps one instance.
     */
    @Provides
    fun provideContactService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        eBankingInterceptor: EBankingInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor,
    ): ContactService =
        ServiceClientFactory.create(
            ContactService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf<NetworkInterceptor>(authenticationInterceptor, eBankingInterceptor),
            listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcInterceptor)
        )

}
