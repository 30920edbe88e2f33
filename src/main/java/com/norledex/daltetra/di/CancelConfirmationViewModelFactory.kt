/*
 * Builds the cancel-confirmation view model for Koin by resolving seven collaborators from the
 * scope and passing them to its constructor. It is registered with factory, so it runs on every
 * injection and each caller gets a new view model, while all of them share the one repository
 * instance.
 */
package com.norledex.daltetra.di

import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModel
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CancelConfirmationViewModelFactory : Function2<Scope, ParametersHolder, DalteTraCancelConfirmationViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DalteTraCancelConfirmationViewModel {
        // Each get resolves by the local's declared type and throws if the scope has no definition
        // for that type.
        val repository: DalteTraRepository = scope.get()
        val remoteResourcesRepository: RemoteResourceRepository = scope.get()
        val router: DalteTraFeatureRouter = scope.get()
        val locale: Locale = scope.get()
        val analyticsHelper: DalteTraAnalyticsHelper = scope.get()
        val accountCatalogue: AccountCatalogue = scope.get()
        val messageCatalogue: MessageCatalogue = scope.get()

        // Arguments are passed by position, so their order must match the constructor's.
        return DalteTraCancelConfirmationViewModel(
            repository,
            remoteResourcesRepository,
            router,
            locale,
            analyticsHelper,
            accountCatalogue,
            messageCatalogue
        )
    }
}
