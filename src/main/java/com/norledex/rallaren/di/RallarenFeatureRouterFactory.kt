/*
 * Builds RallaRenFeatureRouter for Koin, with the scope's ApplicationRouter as its parent.
 */
package com.norledex.rallaren.di

import com.norledex.rallaren.ui.router.RallaRenFeatureRouter
import com.norledex.services.routing.router.ApplicationRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RallarenFeatureRouterFactory : Function2<Scope, ParametersHolder, RallaRenFeatureRouter> {
    /**
     * p2 is ignored, and the get fails unless ApplicationRouter is registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = RallaRenFeatureRouter(
        parent = p1.get<ApplicationRouter>(),
    )
}
