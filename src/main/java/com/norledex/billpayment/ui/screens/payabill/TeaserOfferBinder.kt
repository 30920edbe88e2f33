/*
 * Binding callback that loads the captured offer into the teaser view of an inflated teaser offer
 * layout.
 */
package com.norledex.billpayment.ui.screens.payabill

import com.norledex.billpayment.databinding.TeaserOfferComponentBinding
import com.norledex.ebanking.models.Offer

internal class TeaserOfferBinder(private val offer: Offer) : (TeaserOfferComponentBinding) -> Unit {
    override fun invoke(binding: TeaserOfferComponentBinding) {
        binding.mtoOfferTeaser.loadOffer(offer)
    }
}
