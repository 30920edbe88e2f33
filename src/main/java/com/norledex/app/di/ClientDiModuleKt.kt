/*
 * Declares five lazily created Koin singletons keyed by interface type. Each is built from an
 * implementation whose two constructor arguments Koin resolves through get() by parameter type.
 */
package com.norledex.app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin DI configuration for Client specific stuff
 */
fun clientDiModule(): Module = module {
    // Keyed by the interface, so this is a separate instance from the AccountsApiServiceImpl that
    // apiDiModule registers under its concrete type.
    single<com.norledex.services.api.accounts.AccountsApiService>(createdAtStart = false) {
        com.norledex.services.api.accounts.AccountsApiServiceImpl(
            get(),
            get()
        )
    }
    single<AccountActivitiesApiService>(createdAtStart = false) {
        AccountActivitiesApiServiceImpl(
            get(),
            get()
        )
    }
    single<AccountDetailsApiService>(createdAtStart = false) {
        AccountDetailsApiServiceImpl(
            get(),
            get()
        )
    }
    single<DashboardApiService>(createdAtStart = false) {
        DashboardApiServiceImpl(
            get(),
            get()
        )
    }
    single<EbankingAccountsTracker>(createdAtStart = false) {
        EbankingAccountsTrackerImpl(
            get(),
            get()
        )
    }
}
