/*
 * Builds a Koin module where the repository, analytics helper and router are singletons and the
 * detail view model is a factory, so each injection gets a new view model. The navigator is bound
 * only when diFactory is non-null and its getNavigator returns non-null.
 */
package com.norledex.accounttiersdomain.di

import com.norledex.accounttiersdomain.api.analytics.TiersAnalyticsHelper
import com.norledex.accounttiersdomain.api.repositories.MiraTorRepository
import com.norledex.accounttiersdomain.impl.analytics.TiersAnalyticsHelperImpl
import com.norledex.accounttiersdomain.impl.analytics.TiersAnalyticsProperties
import com.norledex.accounttiersdomain.impl.repositories.MiraTorRepositoryImpl
import com.norledex.accounttiersdomain.ui.router.AccountTierFeatureNavigator
import com.norledex.accounttiersdomain.ui.router.MiraTorFeatureRouter
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.MiraTorDetailViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The DI module for the account tiers feature.
 */
fun miraTorDiModule(
    diFactory: MiraTorDiFactory?
): Module = module {

    singleOf(::MiraTorRepositoryImpl) bind MiraTorRepository::class

    // Declared by hand rather than with singleOf because TiersAnalyticsProperties is created here
    // instead of being resolved, while get() takes the page plugin from the container.
    single<TiersAnalyticsHelper> {
        TiersAnalyticsHelperImpl(
            analyticsPagePlugin = get(),
            properties = TiersAnalyticsProperties()
        )
    }

    singleOf(::MiraTorFeatureRouter)

    factoryOf(::MiraTorDetailViewModel)

    diFactory?.getNavigator()?.let { navigator ->
        single<AccountTierFeatureNavigator> { navigator }
    }
}
