package com.norledex.knowyourclientbannerdomain.di

import com.norledex.knowyourclientbannerdomain.data.datasources.KnowYourClientBannerRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The module's `singleOf(::KnowYourClientBannerRepositoryImpl)` definition: the remote resource
 * repository and the feature router are resolved from the scope.
 */
internal class KnowYourClientBannerSingleOfDefault1 : Function2<Scope, ParametersHolder, KnowYourClientBannerRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KnowYourClientBannerRepositoryImpl =
        KnowYourClientBannerRepositoryImpl(scope.get(), scope.get())
}
