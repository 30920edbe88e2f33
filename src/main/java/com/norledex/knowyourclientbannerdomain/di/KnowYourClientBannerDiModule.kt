/*
 * Builds the Koin module for the banner feature, registering a router singleton and a repository
 * singleton that Koin also serves under its interface.
 */
package com.norledex.knowyourclientbannerdomain.di

import com.norledex.knowyourclientbannerdomain.data.datasources.KnowYourClientBannerRepositoryImpl
import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

fun knowyourclientbannerDiModule(
    diFactory: KnowYourClientBannerDiFactory?,
): Module = module {
    // A null factory or a null navigator gives a router with no navigator, and the parent router
    // must already be registered in the container.
    single {
        KnowYourClientBannerFeatureRouter(
            navigator = diFactory?.navigator,
            parent = get(),
        )
    }
    singleOf(::KnowYourClientBannerRepositoryImpl) bind KnowYourClientBannerRepository::class
}
