/*
 * Shows a credit-card offer teaser whose content is looked up by entry point. The lookup goes
 * through ProductsOffersModule.Instance.getOffer.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser
import com.norledex.app.R
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl

internal class OfferTeaserViewHolderCC(
    parent: ViewGroup?
) : SimpleViewHolderImpl<String>(
    parent,
    R.layout.stub_offer_credit_card
) {
    var offerView: OfferTeaser? = null

    override fun setupView(view: View) {
        // The cast throws if the view is missing or is not an OfferTeaser, so offerView is
        // non-null after setup.
        offerView = view.findViewById<View>(R.id.mto_offer_teaser) as OfferTeaser
    }

    public override fun onBind(entryPoint: String?) {
        // For a non-null string, equals(null) is false, so the check passes. For null the safe
        // call gives null and the offer is not loaded.
        if (entryPoint?.equals(null) == false) {
            offerView?.loadOffer(ProductsOffersModule.Instance.getOffer(entryPoint))
        }
    }
}
