/*
 * Builds RallaRenDynamicLimitsViewModel for Koin by resolving its four dependencies by type from
 * the calling scope.
 */
package com.norledex.rallaren.di

import com.norledex.rallaren.domain.repositories.RallaRenRepository
import com.norledex.rallaren.ui.router.RallaRenFeatureRouter
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RallarenDynamicLimitsViewModelFactory : Function2<Scope, ParametersHolder, RallaRenDynamicLimitsViewModel> {
    /**
     * p2 is ignored. Each get resolves from p1, so resolution fails if RallaRenRepository,
     * RemoteResourceRepository, RallaRenFeatureRouter or Locale has no definition in that scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = RallaRenDynamicLimitsViewModel(
        repository = p1.get<RallaRenRepository>(),
        remoteResourceRepository = p1.get<RemoteResourceRepository>(),
        featureRouter = p1.get<RallaRenFeatureRouter>(),
        locale = p1.get<Locale>(),
    )
}
