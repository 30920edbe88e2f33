/*
 * Builds the summary view model for Koin. invoke resolves seven collaborators from the scope and
 * passes them to the constructor in the order it declares. It is registered with factory, so every
 * injection creates a new view model that shares the single repository instance with the other
 * screens.
 */
package com.norledex.daltetra.di

import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SummaryViewModelFactory: Function2<Scope, ParametersHolder, DalteTraSummaryViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DalteTraSummaryViewModel {
        val repository: DalteTraRepository = scope.get()
        val remoteResourcesRepository: RemoteResourceRepository = scope.get()
        val router: DalteTraFeatureRouter = scope.get()
        val locale: Locale = scope.get()
        val analyticsHelper: DalteTraAnalyticsHelper = scope.get()
        val accountCatalogue: AccountCatalogue = scope.get()
        val catalogue: MessageCatalogue = scope.get()

        // These are the same arguments, in the same order, as in the cancel-confirmation factory;
        // only the view model type differs.
        return DalteTraSummaryViewModel(
            repository,
            remoteResourcesRepository,
            router,
            locale,
            analyticsHelper,
            accountCatalogue,
            catalogue
        )
    }
}
