/*
 * Implements PayProService by forwarding the eligibility check to a Retrofit PayProApi client. The
 * client is created once, when the injector builds this class. It targets the e-banking base URL
 * and carries the authentication and session redirect interceptors.
 */
package com.norledex.network.retrofit

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.network.model.PayProClientEligibility
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PayProRetrofit @Inject constructor(
    clientProvider: EBankingHttpClientProvider,
    apiProfile: ApiProfile,
    authenticationInterceptor: AuthenticationInterceptor,
    sessionRedirectInterceptor: SessionRedirectInterceptor
) : PayProService {
    val api: PayProApi =
        ServiceClientFactory.create(
            PayProApi::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor),
            listOf(sessionRedirectInterceptor)
        )
    /**
     * Returns the parsed body. With Retrofit's suspend support, an HTTP error status surfaces as
     * an exception rather than a value, so callers must catch it.
     */
    override suspend fun checkPayProClientEligibility(): PayProClientEligibility {
        return api.checkPayProClientEligibility()
    }
}
