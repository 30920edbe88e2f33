/*
 * Creates the repository implementation from the DalteTra API service, the accounts API service
 * and a cache, all resolved from the Koin scope. The module registers it with single, so Koin runs
 * invoke once on the first request and hands that same instance to every view model factory.
 */
package com.norledex.daltetra.di

import com.norledex.daltetra.data.datasources.DalteTraCache
import com.norledex.daltetra.data.datasources.DalteTraRepositoryImpl
import com.norledex.services.api.accounts.AccountsApiService
import com.norledex.services.api.daltetra.DalteTraApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns the concrete implementation, which the module binds to DalteTraRepository as
 * a single instance.
 */
internal class DalteTraRepositoryFactory: Function2<Scope, ParametersHolder, DalteTraRepositoryImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): DalteTraRepositoryImpl {
        val api: DalteTraApiService = scope.get()
        val accountsApiService: AccountsApiService = scope.get()
        val cache: DalteTraCache = scope.get()

        return DalteTraRepositoryImpl(
            api,
            accountsApiService,
            cache
        )
    }
}
