/*
 * Hilt module that builds SessionsV3Service for the singleton component. It uses the e-banking
 * HTTP client provider and the base URL from ApiProfile.
 */
package com.norledex.android.mobi.banking.modules.sessions.di

import com.norledex.android.mobi.banking.modules.sessions.service.SessionsV3Service
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SessionsV3Module {

    /**
     * There is no scope annotation, so Dagger runs this method for each injection.
     */
    @Provides
    fun providesSessionsV3Service(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
    ): SessionsV3Service = ServiceClientFactory.create(
        SessionsV3Service::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        emptyList(),
        emptyList(),
    )
}
