/*
 * Builds the Koin module. The repository, also bound to RallaRenRepository, and the feature router
 * are both singletons.
 */
package com.norledex.rallaren.di

import com.norledex.rallaren.domain.repositories.RallaRenRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun rallarenDiModule(): Module = module {

    // Repositories
    single { RallarenRepositoryImplFactory()(this, it) } bind RallaRenRepository::class

    single { RallarenFeatureRouterFactory()(this, it) }

    // Registered as a factory, so each request gets a new view model.
    factory { RallarenDynamicLimitsViewModelFactory()(this, it) }
}
