/*
 * Hilt module that builds the ProfileService client in the app-wide singleton component. The
 * provider hands ServiceClientFactory the service class, the shared HTTP client provider, the
 * e-banking base URL from ApiProfile and two interceptor lists.
 */
package com.norledex.profile.di

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.profile.data.service.ProfileService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {

    /**
     * There is no scope annotation, so Hilt runs this provider again for each injection instead of
     * reusing one result.
     */
    @Provides
    fun provideProfileService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): ProfileService {
        // The authentication interceptor goes in its own list, apart from the session-redirect and
        // OTVC interceptors, which are passed in the order written.
        return ServiceClientFactory.create(
            ProfileService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor),
            listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcInterceptor)
        )
    }
}
