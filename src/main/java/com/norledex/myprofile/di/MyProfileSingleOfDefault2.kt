package com.norledex.myprofile.di

import com.norledex.myprofile.repositories.impl.OccupationRepositoryImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The module's `singleOf(::OccupationRepositoryImp)` definition: the API service comes from the scope. */
class MyProfileSingleOfDefault2 : Function2<Scope, ParametersHolder, OccupationRepositoryImp> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OccupationRepositoryImp =
        OccupationRepositoryImp(scope.get())
}
