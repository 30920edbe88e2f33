/*
 * Registers the common use cases in the app-wide Hilt graph. Most are built by hand with their
 * defaults, and none of these methods adds a scope, so each injection gets a fresh instance. The
 * chat-state and alerts use cases take other bindings, among them the feature checker and brand
 * provider made here.
 */
package com.norledex.common.di

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.common.AlertsUseCase
import com.norledex.common.ChatStateProviderUseCase
import com.norledex.common.ChatStateProviderUseCaseImp
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.FeatureCheckerUseCaseImp
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.common.LowerNavigationBarUseCaseImpl
import com.norledex.common.SegmentProviderUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.common.smartsearch.SmartSearchUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal class CommonModule {

    /**
     * Binds methods must be abstract, so they live in this nested interface, which is installed
     * separately in the same component.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    interface CommonBindsModule {
        @Binds
        fun bindLowerNavigationBarUseCase(
            lowerNavigationBarUseCaseImpl: LowerNavigationBarUseCaseImpl
        ): LowerNavigationBarUseCase
    }

    @Provides
    fun provideFeatureChecker(): FeatureCheckerUseCase = FeatureCheckerUseCaseImp()

    /**
     * Builds the use case from BANKING.getRules() directly instead of letting the Inject constructor
     * resolve BankingRulesIntegration. It checks every SegmentType, not only ImperialService.
     */
    @Provides
    fun provideImperialServiceSegmentProviderUseCase() =
        SegmentProviderUseCase(BANKING.getRules())

    /**
     * The brand provider passed in comes from provideBrandChecker, so it carries the default
     * brand.
     */
    @Provides
    fun provideChatStateProviderUseCase(
        featureCheckerUseCase: FeatureCheckerUseCase,
        sessionInfo: SessionInfo,
        customerRules: CustomerRules,
        brandProviderUseCase: SimpliiBrandProviderUseCase
    ): ChatStateProviderUseCase {
        return ChatStateProviderUseCaseImp(
            featureCheckerUseCase = featureCheckerUseCase,
            sessionInfo = sessionInfo,
            customerRules = customerRules,
            simpliiBrandProviderUseCase = brandProviderUseCase
        )
    }

    /**
     * SimpliiBrandProviderUseCase has no Inject constructor, so this method is how the graph
     * supplies it, always with the default brand.
     */
    @Provides
    fun provideBrandChecker() = SimpliiBrandProviderUseCase()

    @Provides
    fun provideAlertsUseCase(featureCheckerUseCase: FeatureCheckerUseCase) =
        AlertsUseCase(featureCheckerUseCase = featureCheckerUseCase)

    /**
     * Takes no dependencies because the implementation reads global BANKING state on each call.
     */
    @Provides
    fun provideSmartSearchUseCase(): SmartSearchUseCase {
        return SmartSearchUseCaseImpl()
    }
}
