/*
 * Builds the options-confirmation view model for Koin. invoke resolves the repository, remote
 * resource repository, router, analytics helper, locale and message catalogue from the scope and
 * passes them on in that order. The module registers it with factory, so each injection produces a
 * new view model built around the single shared repository.
 */
package com.norledex.daltetra.di

import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OptionsConfirmationViewModelFactory : Function2<Scope, ParametersHolder, DalteTraOptionsConfirmationViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DalteTraOptionsConfirmationViewModel {
        // If any of these types has no definition, get throws, so every one must be registered in
        // a loaded module.
        val repository: DalteTraRepository = scope.get()
        val remoteResourcesRepository: RemoteResourceRepository = scope.get()
        val router: DalteTraFeatureRouter = scope.get()
        val analyticsHelper: DalteTraAnalyticsHelper = scope.get()
        val locale: Locale = scope.get()
        val messageCatalogue: MessageCatalogue = scope.get()

        return DalteTraOptionsConfirmationViewModel(
            repository,
            remoteResourcesRepository,
            router,
            analyticsHelper,
            locale,
            messageCatalogue
        )
    }

}
