/*
 * Implements SessionService by forwarding heartbeat and session deletion to a Retrofit SessionApi
 * client. The client is built once, at construction, against the e-banking base URL, with the
 * authentication and session redirect interceptors attached.
 */
package com.norledex.network.retrofit

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.network.SessionService
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class SessionRetrofit @Inject constructor(
    clientProvider: EBankingHttpClientProvider,
    apiProfile: ApiProfile,
    authenticationInterceptor: AuthenticationInterceptor,
    sessionRedirectInterceptor: SessionRedirectInterceptor
) : SessionService {
    val api: SessionApi =
        ServiceClientFactory.create(
            SessionApi::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor),
            listOf(sessionRedirectInterceptor)
        )

    /**
     * The Response is handed back unchanged, so the caller decides what a failed status means. An
     * HTTP error status does not throw here.
     */
    override suspend fun sendHeartbeat(): Response<Unit> {
        return api.sendHeartbeat()
    }

    override suspend fun deleteSession(): Response<Unit> {
        return api.deleteSession()
    }
}
