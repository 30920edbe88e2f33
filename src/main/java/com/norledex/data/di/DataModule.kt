/*
 * Hilt module in the singleton component that supplies data-layer repositories, use cases and
 * session values. Some providers return an injected implementation typed as its interface, some
 * build objects from injected services, and some read from the BANKING session or AccountsManager.
 * Only the credit card and contextual insight repositories are singleton-scoped; every other
 * provider method runs again for each injection request. Session-backed providers return whatever
 * the session holds at that moment.
 */
package com.norledex.data.di

import app.factory.ObjectFactory
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.data.AccountCreditCardRepository
import com.norledex.data.AccountCreditCardRepositoryImpl
import com.norledex.data.AlertsRepository
import com.norledex.data.AlertsRepositoryImp
import com.norledex.data.ContextualInsightsEligibilityUseCase
import com.norledex.data.GlobalMoneyTransferUseCase
import com.norledex.data.GlobalMoneyTransferUseCaseImp
import com.norledex.data.GrantorRepository
import com.norledex.data.GrantorRepositoryImp
import com.norledex.data.WelviLiaRepository
import com.norledex.data.WelviLiaRepositoryImpl
import com.norledex.data.StopPaymentUseCase
import com.norledex.data.SurveyDisplayUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Segments
import com.norledex.network.AccountCreditCardService
import com.norledex.network.GrantorService
import com.norledex.network.WelviLiaService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    /**
     * Dagger has to be able to build AlertsRepositoryImp itself, since no provider for it appears
     * here.
     */
    @Provides
    fun bindAlertsRepository(alertsRepository: AlertsRepositoryImp): AlertsRepository {
        return alertsRepository
    }

    @Provides
    @Singleton
    fun provideAccountCreditCardRepository(accountCreditCardService: AccountCreditCardService): AccountCreditCardRepository {
        return AccountCreditCardRepositoryImpl(accountCreditCardService)
    }

    /**
     * Dagger does not construct AccountsManager; whatever getInstance returns is what gets
     * injected.
     */
    @Provides
    fun provideAccounts(): AccountsManager {
        return AccountsManager.getInstance()
    }

    @Provides
    @Singleton
    fun provideContextualInsightRepository(
        welviLiaService: WelviLiaService,
        sessionBacking: SessionBacking,
        contextualInsightsEligibilityUseCase: ContextualInsightsEligibilityUseCase
    ): WelviLiaRepository {
        return WelviLiaRepositoryImpl(
            welviLiaService,
            sessionBacking,
            contextualInsightsEligibilityUseCase
        )
    }

    /**
     * The rules are read from BANKING on each request, so later changes to them are picked up by
     * new injections.
     */
    @Provides
    fun provideDrawerItemRules(): DrawerItemRules {
        return BANKING.getRules().drawerItemRules
    }

    @Provides
    fun provideGlobalMoneyTransferUseCase(): GlobalMoneyTransferUseCase {
        return GlobalMoneyTransferUseCaseImp()
    }

    @Provides
    fun provideGrantorsRepository(
        grantorService: GrantorService,
        sessionBacking: SessionBacking
    ): GrantorRepository {
        return GrantorRepositoryImp(grantorService, sessionBacking)
    }

    @Provides
    fun provideStopPaymentUseCase(simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase): StopPaymentUseCase {
        return StopPaymentUseCase(simpliiBrandProviderUseCase)
    }

    @Provides
    fun provideSurveyDisplayUseCase(featureCheckerUseCase: FeatureCheckerUseCase): SurveyDisplayUseCase {
        // SurveyDisplayUseCase invokes this lambda whenever it needs the flag, and a non-Boolean
        // result from ObjectFactory throws ClassCastException at that call.
        return SurveyDisplayUseCase(featureCheckerUseCase) { ObjectFactory(3)() as Boolean }
    }

    /**
     * Nullable because the session may hold no user, so consumers must handle null.
     */
    @Provides
    fun provideUser(): User? {
        return BANKING.getSessionInfo().user
    }

    @Provides
    fun provideUserSegments(): Segments {
        return BANKING.getSessionInfo().userSegment
    }
}
