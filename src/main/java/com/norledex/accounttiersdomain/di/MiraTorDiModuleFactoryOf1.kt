package com.norledex.accounttiersdomain.di

import com.norledex.accounttiersdomain.ui.screens.tiersDetail.MiraTorDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the tier detail view model: a new one per request, its dependencies from the scope. */
class MiraTorDiModuleFactoryOf1 : Function2<Scope, ParametersHolder, MiraTorDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MiraTorDetailViewModel =
        MiraTorDetailViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
