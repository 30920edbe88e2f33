/*
 * Exposes the exclusive-offers count request through OffersService by forwarding it to a Retrofit
 * client for OffersApi. The client is built once, when the injector constructs this class, against
 * the e-banking base URL, and every call goes through it.
 */
package com.norledex.network.retrofit

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.models.ExclusiveOffers
import com.norledex.network.OffersService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfferRetrofit @Inject constructor(
    clientProvider: EBankingHttpClientProvider,
    apiProfile: ApiProfile,
    authenticationInterceptor: AuthenticationInterceptor,
    sessionRedirectInterceptor: SessionRedirectInterceptor
) : OffersService {
    /**
     * Built in the initializer, so the authentication and session redirect interceptor lists stay
     * fixed for the life of this instance.
     */
    val api: OffersApi =
        ServiceClientFactory.create(
            OffersApi::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor),
            listOf(sessionRedirectInterceptor)
        )

    override suspend fun getExclusiveOffersCount(): ExclusiveOffers {
        return api.getExclusiveOffersCount()
    }
}
