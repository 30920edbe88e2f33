package com.norledex.myprofile.di

import com.norledex.myprofile.repositories.impl.MyProfileRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The module's `singleOf(::MyProfileRepositoryImpl)` definition: the API service comes from the scope. */
class MyProfileSingleOfDefault1 : Function2<Scope, ParametersHolder, MyProfileRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyProfileRepositoryImpl =
        MyProfileRepositoryImpl(scope.get())
}
