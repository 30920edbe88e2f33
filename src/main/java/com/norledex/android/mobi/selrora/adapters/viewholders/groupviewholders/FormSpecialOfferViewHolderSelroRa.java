/*
 * Raw-typed group holder for special offers, with no behaviour of its own.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

public class FormSpecialOfferViewHolderSelroRa extends SelroRaBaseGroupViewHolder {
    public FormSpecialOfferViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }


}
