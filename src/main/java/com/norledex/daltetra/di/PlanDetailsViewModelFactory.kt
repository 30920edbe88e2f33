/*
 * Builds the plan-details view model for Koin by resolving seven dependencies from the scope and
 * passing them to its constructor by position. The module registers it with factory, so it runs on
 * each injection and returns a new view model that shares the single repository.
 */
package com.norledex.daltetra.di

import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlanDetailsViewModelFactory : Function2<Scope, ParametersHolder, DalteTraPlanDetailsViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DalteTraPlanDetailsViewModel {
        val repository: DalteTraRepository = scope.get()
        val remoteResourcesRepository: RemoteResourceRepository = scope.get()
        val router: DalteTraFeatureRouter = scope.get()
        val locale: Locale = scope.get()
        val accountCatalogue: AccountCatalogue = scope.get()
        val analyticsHelper: DalteTraAnalyticsHelper = scope.get()
        // The local is named catalogue, but it has the same MessageCatalogue type the other
        // factories resolve, so it gets the same definition.
        val catalogue: MessageCatalogue = scope.get()

        return DalteTraPlanDetailsViewModel(
            repository,
            remoteResourcesRepository,
            router,
            locale,
            accountCatalogue,
            analyticsHelper,
            catalogue
        )
    }
}
