/*
 * Hilt module installed in the singleton component that supplies the brand name from the service
 * configuration and a FaqService created by ServiceClientFactory against the profile's eBanking
 * base URL.
 */
package com.norledex.faq.di

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import com.norledex.faq.data.service.FaqService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object FaqModule {

    @Provides
    @Named("brand")
    fun provideBrand(): String = SERVICES.config.brandName

    /**
     * This provider has no scope annotation, so Hilt calls it and builds a new FaqService for each
     * injection.
     */
    @Provides
    fun provideFaqService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile
    ): FaqService = ServiceClientFactory.create(
        FaqService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        emptyList(),
        emptyList()
    )
}
