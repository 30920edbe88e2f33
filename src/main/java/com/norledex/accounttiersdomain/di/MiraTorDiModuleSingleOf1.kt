package com.norledex.accounttiersdomain.di

import com.norledex.accounttiersdomain.impl.repositories.MiraTorRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the account tiers repository: one MiraTorRepositoryImpl over the scope's api service. */
class MiraTorDiModuleSingleOf1 : Function2<Scope, ParametersHolder, MiraTorRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MiraTorRepositoryImpl = MiraTorRepositoryImpl(scope.get())
}
