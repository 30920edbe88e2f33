/*
 * Extends BillPaymentViewModel to ask the offers repository for teasers at the paybills_confirm
 * location. For each teaser at that location, it builds an Offer and writes it into the view
 * model's mutable state as offerToShow. A null or Left result leaves the state unchanged.
 */
package com.norledex.billpayment.ui.viewmodel

import com.norledex.ebanking.models.Offer
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.update

suspend fun BillPaymentViewModel.fetchTeaserProperties() {
    when (val teasers = offersRepository.fetchTeasers(arrayOf("paybills_confirm"))) {
        null, is Either.Left -> {}

        is Either.Right -> {
            teasers.value.teaserProperties?.forEach { teaserProperties ->
                teaserProperties.teasers?.forEach { teaser ->
                    if (teaser.location == "paybills_confirm") {
                        val offer = Offer().apply {
                            offerId = teaser.offerId
                            segmentId = teaser.segmentId
                            contentUrl = teaser.contentUrl
                            setLocation(teaser.location)
                        }
                        // Each match overwrites the previous offerToShow, so the last matching
                        // teaser in iteration order is the one shown.
                        mutableState.update {
                            it.copy(offerToShow = offer)
                        }
                    }
                }
            }
        }
    }
}
