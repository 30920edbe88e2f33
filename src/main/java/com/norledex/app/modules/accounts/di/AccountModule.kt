/*
 * Supplies the accounts feature's dependencies to the app-wide Hilt singleton component. Four HTTP
 * service interfaces are built through ServiceClientFactory from the same inputs: the injected
 * client provider, the profile's eBanking base URL, and the authentication and session-redirect
 * interceptors, each in its own one-element list. The investment repository is the one scoped
 * binding: it is created once and keeps the investment service it receives. Every other provider
 * runs again on each injection. The three card eligibility use cases take no arguments, and the
 * contextual insights use case is built from the feature checker and the global banking rules.
 */
package com.norledex.app.modules.accounts.di

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.managecards.ChoosePinCreditEligibilityUseCase
import com.norledex.android.mobi.banking.managecards.ChoosePinDebitEligibilityUseCase
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.app.modules.accounts.data.AccountInvestmentRepository
import com.norledex.app.modules.accounts.data.AccountInvestmentRepositoryImpl
import com.norledex.app.modules.accounts.data.service.AutopayEligibilityService
import com.norledex.app.modules.accounts.data.service.ExclusiveOffersService
import com.norledex.app.modules.managedebitcard.RosEligibilityUseCase
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.data.ContextualInsightsEligibilityUseCase
import com.norledex.ebanking.api.ApiProfile
import com.norledex.network.AccountCreditCardService
import com.norledex.network.AccountInvestmentService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Because the module is installed in SingletonComponent, its bindings can be injected anywhere in
 * the app, but only the repository provider adds a scope.
 */
@Module
@InstallIn(SingletonComponent::class)
object AccountModule {

    /**
     * BANKING.getRules() is called twice, once for its customerRules and once for the rules object
     * itself. Since the provider is unscoped, both calls are made again for each new use case.
     */
    @Provides
    fun provideContextualInsightsEligibilityUseCase(
        featureCheckerUseCase: FeatureCheckerUseCase,
    ) = ContextualInsightsEligibilityUseCase(
        featureCheckerUseCase,
        BANKING.getRules().customerRules,
        BANKING.getRules(),
    )

    /**
     * The base URL comes from the injected ApiProfile, so changing that profile moves all four
     * services in this module together.
     */
    @Provides
    fun provideAutopayEligibilityService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor
    ): AutopayEligibilityService {
        // Authentication goes in the first list and session redirect in the second, the same order
        // the other three services use.
        return ServiceClientFactory.create(
            AutopayEligibilityService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor),
            listOf(sessionRedirectInterceptor)
        )
    }


    /**
     * This provider and the next two have no scope and no arguments, so each injection point
     * receives a newly constructed instance.
     */
    @Provides
    fun provideChoosePinDebitEligibilityUseCase(): ChoosePinDebitEligibilityUseCase {
        return ChoosePinDebitEligibilityUseCase()
    }

    @Provides
    fun provideChoosePinCreditEligibilityUseCase(): ChoosePinCreditEligibilityUseCase {
        return ChoosePinCreditEligibilityUseCase()
    }

    @Provides
    fun provideRosEligibilityUseCase(): RosEligibilityUseCase {
        return RosEligibilityUseCase()
    }

    /**
     * Built exactly like the autopay service; only the interface class passed to the factory
     * differs.
     */
    @Provides
    fun provideExclusiveOffersService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor
    ): ExclusiveOffersService {
        return ServiceClientFactory.create(
            ExclusiveOffersService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor),
            listOf(sessionRedirectInterceptor)
        )
    }

    /**
     * The singleton repository below asks for this binding, so the service it holds is created
     * once, when the repository is first requested.
     */
    @Provides
    fun provideAccountInvestmentService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor
    ): AccountInvestmentService {
        return ServiceClientFactory.create(
            AccountInvestmentService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor),
            listOf(sessionRedirectInterceptor)
        )
    }

    /**
     * Construction matches the other services, so a change to interceptors or URL here should be
     * mirrored there to keep the clients consistent.
     */
    @Provides
    fun provideAccountCreditCardService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor
    ): AccountCreditCardService {
        return ServiceClientFactory.create(
            AccountCreditCardService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            listOf(authenticationInterceptor),
            listOf(sessionRedirectInterceptor)
        )
    }

    @Provides
    @Singleton
    fun provideAccountInvestmentRepository(
        accountInvestmentService: AccountInvestmentService
    ): AccountInvestmentRepository {
        return AccountInvestmentRepositoryImpl(
            accountInvestmentService,
        )
    }
}
