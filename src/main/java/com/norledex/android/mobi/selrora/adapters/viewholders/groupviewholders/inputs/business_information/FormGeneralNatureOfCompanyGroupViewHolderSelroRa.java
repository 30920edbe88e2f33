/*
 * Displays the general nature of company row group relying wholly on the base input group view
 * holder; the constructor forwards the parent and adds nothing.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information.FormGeneralNatureOfCompanyRowGroup;

public class FormGeneralNatureOfCompanyGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormGeneralNatureOfCompanyRowGroup> {

    public FormGeneralNatureOfCompanyGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

}
