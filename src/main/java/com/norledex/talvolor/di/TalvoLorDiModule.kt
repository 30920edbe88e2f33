/*
 * Registers the feature's Koin bindings. The analytics properties, analytics helper, repository
 * and router are singletons, created once on first request and then shared. The two view models
 * are factories, so each request builds a new instance. Every get() is resolved by the
 * constructor's parameter type when the definition is first requested. A type that no loaded
 * module registers makes that request throw.
 */
package com.norledex.talvolor.di

import com.norledex.talvolor.data.datasources.TalvoLorRepositoryImpl
import com.norledex.talvolor.domain.analytics.TalvoLorAnalyticsHelper
import com.norledex.talvolor.domain.analytics.TalvoLorAnalyticsHelperImpl
import com.norledex.talvolor.domain.analytics.TalvoLorAnalyticsProperties
import com.norledex.talvolor.domain.repositories.TalvoLorRepository
import com.norledex.talvolor.ui.router.TalvoLorFeatureRouter
import com.norledex.talvolor.ui.screens.confirmation.ConfirmationViewModel
import com.norledex.talvolor.ui.screens.landing.LandingViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun talvoLorDiModule(): Module = module {
    single<TalvoLorAnalyticsProperties> {
        TalvoLorAnalyticsProperties()
    }

    single<TalvoLorAnalyticsHelper> {
        TalvoLorAnalyticsHelperImpl(
            get(),
            get()
        )
    }

    single<TalvoLorRepository> {
        TalvoLorRepositoryImpl(
            get()
        )
    }

    single<TalvoLorFeatureRouter> {
        TalvoLorFeatureRouter(
            get()
        )
    }

    // A factory is used here so screens never share one LandingViewModel and its state.
    factory<LandingViewModel> {
        LandingViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<ConfirmationViewModel> {
        ConfirmationViewModel(
            get(),
            get(),
        )
    }
}
