/*
 * Hilt module in the singleton component that provides the client for the GIC account details
 * service. The client is built through ServiceClientFactory against the eBanking base URL. It
 * follows the same pattern as the accounts service client, but the first interceptor list also
 * carries the eBanking interceptor.
 */
package com.norledex.accounts.di

import com.norledex.accounts.gic.data.service.AccountDetailsGicService
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AccountsModule {

    /**
     * Unscoped, so each injection of AccountDetailsGicService triggers a new
     * ServiceClientFactory.create call.
     */
    @Provides
    fun provideAccountDetailsGicService(clientProvider: EBankingHttpClientProvider,
                                 apiProfile: ApiProfile,
                                 authenticationInterceptor: AuthenticationInterceptor,
                                 eBankingInterceptor: EBankingInterceptor,
                                 sessionRedirectInterceptor: SessionRedirectInterceptor,
                                 otvcInterceptor: OtvcInterceptor): AccountDetailsGicService {
        // The first list has the authentication interceptor followed by the eBanking interceptor,
        // and the second has the session-redirect and then the OTVC interceptor.
        return ServiceClientFactory.create(AccountDetailsGicService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor, eBankingInterceptor),
            listOf(
                sessionRedirectInterceptor,
                otvcInterceptor))
    }
}
