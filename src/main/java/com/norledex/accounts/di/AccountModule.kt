/*
 * Dagger Hilt module, installed in the app-wide singleton component, that wires the accounts data
 * layer together. The service client comes from ServiceClientFactory, using the eBanking base URL
 * and two interceptor lists. The repository is a singleton that combines that client, a DTO
 * converter, session and brand/segment use cases, and a local source. The repository is also the
 * only place the local source is built. The local source holds AccountsManager's shared instance,
 * the session backing and the singleton group generator, so the repository and its cache share one
 * generator.
 */
package com.norledex.accounts.di

import com.norledex.accounts.data.AccountsRepository
import com.norledex.accounts.data.AccountsRepositoryImpl
import com.norledex.accounts.data.cache.AccountsLocalSource
import com.norledex.accounts.data.service.AccountsService
import com.norledex.android.mobi.banking.base.data.AemContentRepository
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.common.UserSegmentProviderUseCase
import com.norledex.data.AccountCreditCardRepository
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.converters.AccountsDtoConverter
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.tools.AccountsGroupGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 *
 * Accounts module for injection of accounts related objects.
 *
 */
@Module
@InstallIn(SingletonComponent::class)
internal object AccountModule {
    /**
     * Scoped as a singleton, so every consumer, including the local source built in
     * provideAccountsRepository, receives the same generator instance.
     */
    @Provides
    @Singleton
    fun provideAccountGroupGenerator(): AccountsGroupGenerator{
        return AccountsGroupGenerator()
    }

    /**
     * Unscoped, so Dagger calls this for each injection request; the singleton repository
     * therefore keeps the one client it got when it was created.
     */
    @Provides
    fun provideAccountServiceService(clientProvider: EBankingHttpClientProvider,
                                     apiProfile: ApiProfile,
                                     authenticationInterceptor: AuthenticationInterceptor,
                                     sessionRedirectInterceptor: SessionRedirectInterceptor,
                                     otvcInterceptor: OtvcInterceptor): AccountsService {
        // The first list holds only the authentication interceptor, and the second holds the
        // session-redirect and then the OTVC interceptor, in that order.
        return ServiceClientFactory.create(AccountsService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor),
            listOf(
                sessionRedirectInterceptor,
                otvcInterceptor))
    }

    /**
     * Singleton scope means the repository, and the local source it owns, are created once for the
     * application component.
     */
    @Provides
    @Singleton
    fun provideAccountsRepository(
        accountsDtoConverter: AccountsDtoConverter,
        sessionBacking: SessionBacking,
        accountsService: AccountsService,
        aemContentRepository:AemContentRepository,
        simpliiBrandProviderUseCase:SimpliiBrandProviderUseCase,
        userSegmentProviderUseCase: UserSegmentProviderUseCase,
        sessionInfo: SessionInfo,
        accountCreditCardRepository: AccountCreditCardRepository,
        accountsGroupGenerator: AccountsGroupGenerator
    ): AccountsRepository {
        // Arguments are positional, so their order must match AccountsRepositoryImpl's constructor
        // and not this method's parameter order. The local source is built inline, so no other
        // binding can inject it.
        return AccountsRepositoryImpl(
            accountsDtoConverter,
            accountsService,
            AccountsLocalSource(
                AccountsManager.getInstance(),
                sessionBacking,
                accountsGroupGenerator
            ),
            userSegmentProviderUseCase,
            simpliiBrandProviderUseCase,
            aemContentRepository,
            sessionInfo,
            accountCreditCardRepository
        )
    }
}
