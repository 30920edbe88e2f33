/*
 * Hilt entry point into the singleton component that lets code Hilt does not inject pull these
 * dependencies from the application graph. Each method returns whatever binding that component
 * holds for its return type.
 */
package com.norledex.app.di

import android.content.Context
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.ebanking.api.ApiProfile
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UpcomingTransactionsModuleDependencies {

    fun provideAPIErrorsRepository(): APIErrorsRepository

    /**
     * The qualifier selects the application Context binding, not any activity context.
     */
    @ApplicationContext
    fun provideContext(): Context

    fun provideEBankingHttpClientProvider(): EBankingHttpClientProvider

    fun provideApiProfile(): ApiProfile

    /**
     * The two SessionInfo methods return distinct types from different packages, so they are two
     * separate bindings.
     */
    fun provideSessionInfo(): com.norledex.app.integration.models.SessionInfo

    fun provideEBankingSessionInfo(): com.norledex.ebanking.integration.SessionInfo
}
