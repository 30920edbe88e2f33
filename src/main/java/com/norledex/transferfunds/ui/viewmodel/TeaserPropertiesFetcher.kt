package com.norledex.transferfunds.ui.viewmodel

import com.norledex.ebanking.models.Offer
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.update

/**
 * Fetches the teasers for the transfer confirmation location and stores
 * the matching offer in the model state.
 */
internal class TeaserPropertiesFetcher(
    private val model: TransferFundsViewModel
) {

    suspend operator fun invoke() {
        // The same location key is used for the request and the filter below.
        val result = model.offersRepository.fetchTeasers(arrayOf("transfer_confirm"))
        if (result is Either.Right) {
            // Null teaser properties or teaser lists are skipped, so a failed or empty result
            // leaves the offer state unchanged.
            result.value.teaserProperties?.filterNotNull()?.forEach { teaser ->
                teaser.teasers?.forEach {
                    if (it.location == "transfer_confirm") {
                        // Create offer and bind offer with model state
                        val offer = Offer().apply {
                            offerId = it.offerId
                            segmentId = it.segmentId
                            contentUrl = it.contentUrl
                            setLocation(it.location)
                        }

                        // Every matching teaser overwrites the offer, so the last match in
                        // iteration order is the one kept.
                        model.stateFlow.update { state ->
                            state.copy(
                                teaserResponse = offer
                            )
                        }
                    }
                }
            }
        }
    }
}
