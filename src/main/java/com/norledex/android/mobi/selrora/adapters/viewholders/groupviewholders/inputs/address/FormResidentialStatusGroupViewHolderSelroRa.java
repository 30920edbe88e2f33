/*
 * Shows the residential status group with only the base input group behaviour; the constructor
 * passes the parent to the base class and no method is overridden.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormResidentialStatusRowGroup;

public class FormResidentialStatusGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormResidentialStatusRowGroup> {

    public FormResidentialStatusGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

}
