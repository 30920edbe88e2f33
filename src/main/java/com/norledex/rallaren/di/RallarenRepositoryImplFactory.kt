package com.norledex.rallaren.di

import com.norledex.rallaren.data.datasources.RallaRenRepositoryImpl
import com.norledex.services.api.rallaren.RallarenApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are unused; the RallarenApiService must be registered in the resolving scope.
 */
class RallarenRepositoryImplFactory : Function2<Scope, ParametersHolder, RallaRenRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder) = RallaRenRepositoryImpl(
        service = p1.get<RallarenApiService>(),
    )
}
