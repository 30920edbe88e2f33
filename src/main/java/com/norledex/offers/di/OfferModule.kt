/*
 * Supplies OfferService to Hilt's singleton component. It builds a Retrofit client through
 * ServiceClientFactory on the e-banking base URL, and it passes authentication, session-redirect
 * and one-time-code handling in as interceptors.
 */
package com.norledex.offers.di

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.offers.data.service.OfferService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object OfferModule {
    /**
     * This provider has no scope annotation, so Hilt calls it again for each injection and each
     * consumer gets its own service instance.
     */
    @Provides
    fun provideOfferService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        eBankingInterceptor: EBankingInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): OfferService {
        // The explicit type arguments on listOf require every element of the first list to be a
        // NetworkInterceptor and every element of the second to be an ApplicationInterceptor. A
        // new interceptor must therefore go into the list matching its type.
        return ServiceClientFactory.create(
            OfferService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf<NetworkInterceptor>(authenticationInterceptor, eBankingInterceptor),
            listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcInterceptor)
        )
    }
}
