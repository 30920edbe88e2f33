/*
 * Drops repeated offer values from the view model's offer flow and forwards each new one to the
 * view model as a GetAdobeOffer event.
 */
package com.norledex.home.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class AdobeOfferCollector(
    private val viewModel: HomeViewModel
) {
    suspend fun collectOffers() {
        viewModel.adobeOfferUseCase()
            .distinctUntilChanged()
            .collectLatest { offers ->
                viewModel.dispatchEvent(HomeViewModel.HomeEvents.GetAdobeOffer(offers))
            }
    }
}
