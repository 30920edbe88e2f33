/*
 * Holds the business type row group with the base input group behaviour alone, passing the parent
 * view to the base constructor and overriding nothing.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information.BusinessTypeRowGroup;

public class FormBusinessTypeGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<BusinessTypeRowGroup> {

    public FormBusinessTypeGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

}
