package com.norledex.digitalpresentment.di

import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the digital presentment repository: a new one per request, its dependencies from the scope. */
internal class DigitalPresentmentDiModuleFactoryOf1 : Function2<Scope, ParametersHolder, DigitalPresentmentRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigitalPresentmentRepositoryImpl =
        DigitalPresentmentRepositoryImpl(scope.get(), scope.get(), scope.get())
}
