/*
 * Builds the options view model for Koin from seven dependencies fetched out of the scope, then
 * hands them to its constructor by position. It is registered with factory, so each injection
 * yields a new view model, while the repository behind each one is the module's single instance.
 */
package com.norledex.daltetra.di

import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel
import com.norledex.services.adobe.plugins.CustomerInfo
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OptionsViewModelFactory : Function2<Scope, ParametersHolder, DalteTraOptionsViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DalteTraOptionsViewModel {
        val repository: DalteTraRepository = scope.get()
        val remoteResourcesRepository: RemoteResourceRepository = scope.get()
        val router: DalteTraFeatureRouter = scope.get()
        val locale: Locale = scope.get()
        val analyticsHelper: DalteTraAnalyticsHelper = scope.get()
        // Among the factories here, only this one needs CustomerInfo, so the scope must provide it
        // before the options screen is injected.
        val customerInfo: CustomerInfo = scope.get()
        val messageCatalogue: MessageCatalogue = scope.get()

        return DalteTraOptionsViewModel(
            repository,
            remoteResourcesRepository,
            router,
            locale,
            analyticsHelper,
            customerInfo,
            messageCatalogue
        )
    }
}
