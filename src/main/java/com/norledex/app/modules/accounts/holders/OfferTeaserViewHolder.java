/*
 * Shows a product offer teaser for an offer code and loads the offer from ProductsOffersModule
 * only when the code changes.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule;
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;
import com.norledex.framework.viewholders.BaseViewHolder;

public class OfferTeaserViewHolder extends BaseViewHolder<String> {

    /**
     * The code loaded last, which onBind compares against to skip reloading.
     */
    public String offerCode;

    public OfferTeaser offerTeaser;

    public OfferTeaserViewHolder(ViewGroup parent) {
        super(parent, R.layout.stub_offer);
    }

    public OfferTeaserViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setupView(View view) {
        offerTeaser = view.findViewById(R.id.mto_offer_teaser);
    }

    /**
     * Empty overrides replace the base holder's attach and detach behaviour.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onBind(String item) {
        // A null code, or the same code again, leaves the teaser as it is. Binding "A" then "A"
        // loads once, while "A" then "B" loads twice.
        if (item != null && !item.equals(offerCode)) {
            offerCode = item;
            offerTeaser.loadOffer(ProductsOffersModule.Instance.getOffer(offerCode));
        }
    }

    public OfferTeaser getOfferView() {
        return offerTeaser;
    }

}
