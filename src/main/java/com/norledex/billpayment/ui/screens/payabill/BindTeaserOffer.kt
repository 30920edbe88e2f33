/*
 * Binds an offer into a teaser view: invoking it with an inflated TeaserOfferComponentBinding
 * loads the captured offer into its mtoOfferTeaser view.
 */
package com.norledex.billpayment.ui.screens.payabill

import com.norledex.billpayment.databinding.TeaserOfferComponentBinding
import com.norledex.ebanking.models.Offer

internal class BindTeaserOffer(private val offer: Offer) :
    Function1<TeaserOfferComponentBinding, Unit> {

    override fun invoke(view: TeaserOfferComponentBinding) {
        view.mtoOfferTeaser.loadOffer(offer)
    }

}
