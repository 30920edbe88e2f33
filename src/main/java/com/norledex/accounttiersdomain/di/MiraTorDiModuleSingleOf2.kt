package com.norledex.accounttiersdomain.di

import com.norledex.accounttiersdomain.ui.router.MiraTorFeatureRouter
import com.norledex.services.routing.router.FeatureNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the account tiers router: the navigator when one is registered (else null)
 * and the application router of the scope.
 */
class MiraTorDiModuleSingleOf2 : Function2<Scope, ParametersHolder, MiraTorFeatureRouter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MiraTorFeatureRouter =
        MiraTorFeatureRouter(scope.getOrNull<FeatureNavigator>(), scope.get())
}
