/*
 * Supplies Hilt bindings in the application-wide component: a TalvoLorService built by
 * ServiceClientFactory, and the Resources of the application context. Neither method is scoped, so
 * Hilt calls it again for every injection instead of caching one instance. The service points at
 * the injected ApiProfile's eBanking base URL.
 */
package com.norledex.talvolor.di

import android.content.Context
import android.content.res.Resources
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.talvolor.data.service.TalvoLorService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TalvoLorModule {

    /**
     * The authentication interceptor goes in the first list, and the OTVC and session-redirect
     * interceptors go in the second. ServiceClientFactory.create decides how each list is applied,
     * so moving an interceptor between the lists can change how requests and responses pass
     * through it.
     */
    @Provides
    fun provideTalvoLorService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor,
    ): TalvoLorService = ServiceClientFactory.create(
        TalvoLorService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf(authenticationInterceptor),
        listOf(otvcInterceptor, sessionRedirectInterceptor)
    )

    /**
     * The Resources come from the application context, not from an activity.
     */
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources
}
