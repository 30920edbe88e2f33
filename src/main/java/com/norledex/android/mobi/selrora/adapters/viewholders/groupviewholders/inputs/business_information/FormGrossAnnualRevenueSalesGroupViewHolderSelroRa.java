/*
 * Shows the gross annual revenue sales row group using only base input group behaviour; its
 * constructor passes the parent view on and nothing is overridden.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information.GrossAnnualRevenueSalesRowGroup;

public class FormGrossAnnualRevenueSalesGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<GrossAnnualRevenueSalesRowGroup> {

    public FormGrossAnnualRevenueSalesGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

}
