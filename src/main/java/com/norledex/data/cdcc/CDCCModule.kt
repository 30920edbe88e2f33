/*
 * Hilt module that puts CDCCService into the singleton graph, built by ServiceClientFactory from
 * the CDCC HTTP client provider and the e-banking base URL of the API profile.
 */
package com.norledex.data.cdcc

import com.norledex.android.mobi.banking.service.clients.CDCCHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CDCCModule {

    /**
     * The method has no scope annotation, so each injection site gets a newly created service
     * client.
     */
    @Provides
    fun provideCDCCService(clientProvider: CDCCHttpClientProvider, apiProfile: ApiProfile): CDCCService {
        return ServiceClientFactory.create(
                CDCCService::class.java,
                clientProvider,
                apiProfile.eBankingBaseUrl,
                emptyList(),
                emptyList(),
        )
    }

}
