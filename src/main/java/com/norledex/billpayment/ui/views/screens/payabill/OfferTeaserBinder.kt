/*
 * Loads one offer into the teaser view of a received view binding, with an integer code fixed at
 * construction picking the binding class to cast to.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import com.norledex.billpayment.databinding.TeaserOfferComponentBinding
import com.norledex.ebanking.models.Offer
import com.norledex.home.databinding.HomeTeaserBinding

class OfferTeaserBinder(
    private val offer: Offer,
    private val bindingType: Int
) : (Any) -> Unit {
    // bindingType selects which view binding class the received binding is cast to
    override fun invoke(binding: Any) {
        // Codes 0 to 2 cast alike, 3 casts to the home binding, and any other code to the
        // fund-transfer one; a mismatched binding throws ClassCastException.
        when (bindingType) {
            0 -> (binding as TeaserOfferComponentBinding).mtoOfferTeaser.loadOffer(offer)
            1 -> (binding as TeaserOfferComponentBinding).mtoOfferTeaser.loadOffer(offer)
            2 -> (binding as TeaserOfferComponentBinding).mtoOfferTeaser.loadOffer(offer)
            3 -> (binding as HomeTeaserBinding).mtoOfferTeaser.loadOffer(offer)
            else -> (binding as com.norledex.transferfunds.databinding.TeaserOfferComponentBinding).mtoOfferTeaser.loadOffer(offer)
        }
    }
}
