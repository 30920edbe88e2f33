/*
 * Builds the plans view model for Koin from just four scope lookups: the repository, remote
 * resource repository, router and locale. It is registered with factory, so each injection yields
 * a new view model, and unlike the other screens it receives no analytics helper or catalogue.
 */
package com.norledex.daltetra.di

import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModel
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlansViewModelFactory : Function2<Scope, ParametersHolder, DalteTraPlansViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DalteTraPlansViewModel {
        val repository: DalteTraRepository = scope.get()
        val remoteResourcesRepository: RemoteResourceRepository = scope.get()
        val router: DalteTraFeatureRouter = scope.get()
        // This Locale is the project's utilities type, not java.util.Locale.
        val locale: Locale = scope.get()

        return DalteTraPlansViewModel(
            repository,
            remoteResourcesRepository,
            router,
            locale
        )
    }
}
