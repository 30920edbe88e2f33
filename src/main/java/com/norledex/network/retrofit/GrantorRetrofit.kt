/*
 * Implements GrantorService with a single call that fetches grantor profiles and turns the
 * nullable API result into a non-null Grantor. The Retrofit client is built once when the
 * singleton is constructed and is shared by every call.
 */
package com.norledex.network.retrofit

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.models.Grantor
import com.norledex.network.GrantorService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GrantorRetrofit @Inject constructor(
    clientProvider: EBankingHttpClientProvider,
    apiProfile: ApiProfile,
    authenticationInterceptor: AuthenticationInterceptor,
    sessionRedirectInterceptor: SessionRedirectInterceptor,
) : GrantorService {
    /**
     * Only the authentication interceptor is in the first list, without the e-banking interceptor
     * that AlertsRetrofit adds; the session-redirect interceptor goes in the second list.
     */
    private val grantorApi: GrantorApi = ServiceClientFactory.create(
        GrantorApi::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf(authenticationInterceptor),
        listOf(sessionRedirectInterceptor)
    )

    /**
     * An empty body (null) throws here, so the caller's safeApiCall reports it as an error.
     */
    override suspend fun getGrantorsDetail(): Grantor {
        return grantorApi.getGrantorsDetail()!!
    }
}
