/*
 * Registers two app-wide Hilt bindings: a TransferFundsService built by ServiceClientFactory
 * against the eBanking base URL from ApiProfile with the injected interceptors, and a Boolean
 * named warmCardStatus taken from BANKING's customer rules. Neither provider has a scope
 * annotation, so Dagger calls it again for each injection instead of caching one instance.
 */
package com.norledex.transferfunds.di

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.transferfunds.data.service.TransferFundsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * Provides the [TransferFundsService] via Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object TransferFundsModule {

    @Provides
    fun provideTransferFundsService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        eBankingInterceptor: EBankingInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor,
    ): TransferFundsService {
        return ServiceClientFactory.create(
            clazz = TransferFundsService::class.java,
            clientProvider = clientProvider,
            baseUrl = apiProfile.eBankingBaseUrl,
            networkInterceptors = listOf(
                authenticationInterceptor,
                eBankingInterceptor,
            ),
            interceptors = listOf(
                sessionRedirectInterceptor,
                otvcInterceptor,
            ),
        )
    }

    @Provides
    @Named("warmCardStatus")
    fun provideCalvaZaRule(): Boolean {
        // The flag is read when the binding is requested, so a consumer sees the rules as they
        // stood at its injection, not later changes.
        return BANKING.getRules().customerRules.isWarmCard
    }
}
