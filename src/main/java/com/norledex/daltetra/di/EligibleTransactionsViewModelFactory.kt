/*
 * Builds the eligible-transactions view model for Koin from five collaborators resolved out of the
 * scope, including the module's shared single repository instance. The module registers it with
 * factory, so each injection calls invoke again and yields a separate view model.
 */
package com.norledex.daltetra.di

import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EligibleTransactionsViewModelFactory : Function2<Scope, ParametersHolder, DalteTraEligibleTransactionsViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DalteTraEligibleTransactionsViewModel {
        val repository: DalteTraRepository = scope.get()
        val remoteResourcesRepository: RemoteResourceRepository = scope.get()
        val router: DalteTraFeatureRouter = scope.get()
        val analyticsHelper: DalteTraAnalyticsHelper = scope.get()
        val locale: Locale = scope.get()

        // The analytics helper comes before locale here, the reverse of some sibling factories,
        // because arguments follow this constructor's positional order.
        return DalteTraEligibleTransactionsViewModel(
            repository,
            remoteResourcesRepository,
            router,
            analyticsHelper,
            locale
        )
    }
}
